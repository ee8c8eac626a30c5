package com.quaveza;

/** First-in first-out queue of {@link Event}s, shared by the posters of {@link EventBus}. */
public final class EntryQueue {
    private Event head;
    private Event tail;

    /**
     * Appends at the tail and wakes every thread waiting in poll(int).
     */
    public synchronized void push(Event entry) {
        if (tail != null) {
            tail.next = entry;
            tail = entry;
        } else {
            head = tail = entry;
        }
        notifyAll();
    }

    public synchronized Event poll() {
        Event entry = head;
        if (head != null) {
            head = head.next;
            if (head == null) {
                tail = null;
            }
        }
        return entry;
    }

    /** Waits up to maxMillis for an entry when the queue is empty. */
    public synchronized Event poll(int maxMillis) throws InterruptedException {
        if (head == null) {
            wait(maxMillis);
        }
        return poll();
    }
}
