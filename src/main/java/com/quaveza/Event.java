package com.quaveza;

/** A queued event for one subscription (an {@link EntryQueue} entry). */
public final class Event extends PendingPost {
    /**
     * Always allocates a new entry; nothing is pooled or reused.
     */
    public static Event obtain(EventKey subscription, Object event) {
        Event entry = new Event();
        entry.subscription = subscription;
        entry.event = event;
        return entry;
    }
}
