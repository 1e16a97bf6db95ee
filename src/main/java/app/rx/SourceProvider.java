package app.rx;

import org.reactivestreams.Publisher;

/**
 * Implemented by objects that expose their upstream {@link Publisher}.
 */
public interface SourceProvider {

	/**
	 * Returns the upstream source.
	 * @return the source reference
	 */
	Publisher getSource();

}
