package app.rx;

import org.reactivestreams.Subscriber;

/** A Subscriber whose tryOnNext reports whether the value was consumed. */
public interface ConditionalSubscriber extends Subscriber {

        /**
         * Try consuming the given value.
         * @param value the value to consume
         * @return true if the value was consumed
         */
        boolean tryOnNext(Object value);

}
