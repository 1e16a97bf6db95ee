/*
 * Declares an untyped queue whose offer returns a boolean and whose poll returns an Object.
 */
package app.rx;

public interface SimpleQueue{
	void clear();
	boolean isEmpty();
	boolean offer(Object value);
	Object poll();
}
