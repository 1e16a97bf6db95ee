package app.rx;

import reactive.Source;

/**
 * Implemented by objects that expose their upstream {@link Source}.
 */
public interface SourceProvider {

	/**
	 * Returns the upstream source.
	 * @return the source reference
	 */
	Source getSource();

}
