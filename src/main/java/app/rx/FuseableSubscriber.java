/*
 * Combines queue fusion with the Reactive Streams Publisher contract and declares nothing of its
 * own.
 */
package app.rx;

import org.reactivestreams.Publisher;

public interface FuseableSubscriber extends QueueFuseable, Publisher{
}
