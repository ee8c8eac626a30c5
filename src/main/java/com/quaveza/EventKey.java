package com.quaveza;

/** A subscriber object with one of its subscriber methods, as {@link EventBus} keeps it per event type. */
public final class EventKey {
    public final Object target;
    public final SubscriberInfo listener;
    /** Cleared when the subscriber is unregistered, so queued events are no longer delivered. */
    public volatile boolean active = true;

    public EventKey(Object target, SubscriberInfo listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EventKey)) {
            return false;
        }
        EventKey key = (EventKey) other;
        // Needs the same subscriber instance (identity, not equals) and an equal method.
        return target == key.target && listener.equals(key.listener);
    }

    @Override
    public int hashCode() {
        // Consistent with identity equality, since the same target gives the same hashCode. Both
        // fields must be non-null.
        return target.hashCode() + listener.hashCode();
    }
}
