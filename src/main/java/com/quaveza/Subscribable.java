package com.quaveza;

import org.reactivestreams.Publisher;

/** A source that subscribers subscribe to (Reactive Streams' Publisher). */
public interface Subscribable<T> extends Publisher<T> {
}
