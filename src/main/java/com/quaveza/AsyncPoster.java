package com.quaveza;

/** Delivers each event to an ASYNC subscriber on its own task of the bus's executor. */
public final class AsyncPoster implements Runnable {
    private final EntryQueue queue = new EntryQueue();
    private final EventBus eventBus;

    public AsyncPoster(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void post(EventKey subscription, Object event) {
        // One executor task per post, and each run takes one entry, so posts and runs pair up.
        queue.push(Event.obtain(subscription, event));
        eventBus.getExecutorService().execute(this);
    }

    @Override
    public void run() {
        Event entry = queue.poll();
        // Only reached if the executor runs this more often than post was called.
        if (entry == null) {
            throw new IllegalStateException("No pending post available");
        }
        eventBus.invokeSubscriber(entry);
    }
}
