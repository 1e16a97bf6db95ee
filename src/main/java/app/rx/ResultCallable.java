package app.rx;

import java.util.concurrent.Callable;

/**
 * A callable that returns an object.
 */
public interface ResultCallable extends Callable {

	/**
	 * Returns a result.
	 * @return the result of the operation
	 */
	@Override
	Object call();
}
