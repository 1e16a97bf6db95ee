package app.rx;

import streams.Publisher;

/**
 * Extends Publisher, not Subscriber, whatever the type's name suggests.
 */
public interface FuseableSubscriber extends QueueFuseable, Publisher{
}
