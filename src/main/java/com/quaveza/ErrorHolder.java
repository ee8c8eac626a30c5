package com.quaveza;

/** Posted by {@link EventBus} when a subscriber method threw: the exception, the event and the subscriber. */
public final class ErrorHolder {
    public final EventBus eventBus;
    public final Throwable exception;
    /** The event whose delivery failed. */
    public final Object eventhandler;
    /** The subscriber that threw. */
    public final Object nonstick;

    /**
     * No null checks are made, so the fields hold exactly what the caller passed.
     */
    public ErrorHolder(EventBus eventBus, Throwable exception, Object causingEvent, Object causingSubscriber) {
        this.eventBus = eventBus;
        this.exception = exception;
        this.eventhandler = causingEvent;
        this.nonstick = causingSubscriber;
    }
}
