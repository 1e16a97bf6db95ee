/*
 * Redeclares SimpleQueue's poll with the same signature and adds nothing else.
 */
package app.rx;

public interface PollableQueue extends SimpleQueue {
    @Override
    Object poll();
}
