package com.quaveza;

/** A receiver of values, first given the handle of its source. */
public interface ValueSink<T> {
    /**
     * Called before any value arrives, with the source's Reactive Streams Subscription.
     */
    void attach(org.reactivestreams.Subscription handle);
}
