package com.quaveza;

import android.util.Log;

/**
 * Posts events in background.
 */
public final class EventPoster2 implements Runnable {
    public final EntryQueue queue;
    public final EventBus executor;

    public volatile boolean running;

    public EventPoster2(EventBus executor) {
        this.executor = executor;
        queue = new EntryQueue();
    }

    public void enqueue(EventKey key, Object event) {
        Event entry = Event.obtain(key, event);
        synchronized (this) {
            queue.push(entry);
            if (!running) {
                running = true;
                executor.getExecutorService().execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                Event entry = queue.poll(1000);
                if(null == entry) {
                    synchronized (this) {
                        entry = queue.poll();
                        if(null == entry) {
                            running = false;
                            break;
                        }
                    }
                }
                executor.invokeSubscriber(entry);
            }
        } catch (InterruptedException e) {
            Log.w(StringDecoder.resolve(""), Thread.currentThread().getName() + StringDecoder.resolve(""), e);
        } finally {
            running = false;
        }
    }
}
