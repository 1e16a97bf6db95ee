/*
 * Extends SimpleQueue with requestFusion, which takes an int mode and returns an int.
 */
package app.rx;

public interface QueueFuseable extends SimpleQueue{
	int requestFusion(int mode);
}
