package com.quaveza;

import org.reactivestreams.Subscription;

/** The link from a sink to its source: requests and cancels (Reactive Streams' Subscription). */
public interface SinkHandle extends Subscription {
}
