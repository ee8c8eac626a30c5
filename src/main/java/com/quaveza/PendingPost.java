package com.quaveza;

/** An event waiting in a poster's queue to be delivered to one subscription of {@link EventBus}. */
public class PendingPost {
    public Object event;
    public EventKey subscription;
    public Event next;

    /**
     * Clears all three references so the post keeps no event or subscription alive.
     */
    public static void releasePendingPost(PendingPost pendingPost) {
        pendingPost.event = null;
        pendingPost.subscription = null;
        pendingPost.next = null;
    }
}
