package com.quaveza;

/** Delivers events to BACKGROUND subscribers one after another on a thread of the bus's executor. */
public final class BackgroundPoster {
    private final EventPoster2 poster;

    public BackgroundPoster(EventBus eventBus) {
        // All queueing and running is left to one EventPoster2 bound to this bus.
        poster = new EventPoster2(eventBus);
    }

    public void enqueue(EventKey subscription, Object event) {
        poster.enqueue(subscription, event);
    }
}
