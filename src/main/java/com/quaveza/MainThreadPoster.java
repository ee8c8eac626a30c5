/*
 * Takes event deliveries from any thread and runs them on the looper's thread in time-limited
 * batches. enqueue pushes an entry and sends a message only when no drain is pending.
 * handleMessage then calls the event bus for each entry until the queue is empty or maxMillis has
 * passed. The active flag, set under this object's lock, records that a drain is pending.
 */
package com.quaveza;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/** Delivers events to MAIN subscribers on the looper's thread, yielding after maxMillis per message. */
public final class MainThreadPoster extends Handler {
    private final EntryQueue queue = new EntryQueue();
    private final EventBus eventBus;
    private final int maxMillis;
    private boolean active;

    public MainThreadPoster(EventBus eventBus, Looper looper, int maxMillis) {
        super(looper);
        this.eventBus = eventBus;
        this.maxMillis = maxMillis;
    }

    public void enqueue(EventKey subscription, Object event) {
        synchronized (this) {
            queue.push(Event.obtain(subscription, event));
            if (!active) {
                active = true;
                sendMessage(obtainMessage());
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        boolean rescheduled = false;
        try {
            long started = SystemClock.uptimeMillis();
            while (true) {
                Event entry = queue.poll();
                // The poll is repeated under the lock. An enqueue racing with it either still sees
                // active as true, and its entry is taken here, or sees active cleared and sends a
                // new message.
                if (entry == null) {
                    synchronized (this) {
                        entry = queue.poll();
                        if (entry == null) {
                            active = false;
                            return;
                        }
                    }
                }
                eventBus.invokeSubscriber(entry);
                // Example: with maxMillis 10 and 4 ms per event, the third event ends at 12 ms. A
                // new message is then sent, so other looper work can run before the next batch.
                if (SystemClock.uptimeMillis() - started >= maxMillis) {
                    sendMessage(obtainMessage());
                    rescheduled = true;
                    return;
                }
            }
        } finally {
            // If a subscriber throws, rescheduled stays false, so active is cleared and the next
            // enqueue starts a new drain.
            active = rescheduled;
        }
    }
}
