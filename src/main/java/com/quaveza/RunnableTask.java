/*
 * A task for one direct run on an executor: call runs the wrapped runnable and records the running
 * thread while it works. The finished state is set in finally, so it is reached even when the
 * runnable throws.
 */
package com.quaveza;

import java.util.concurrent.Callable;

/** A runnable scheduled once, directly on an executor. */
public final class RunnableTask extends FutureDisposable implements Callable<Void> {
    private static final long serialVersionUID = 1L;

    public RunnableTask(Runnable runnable) {
        super(runnable);
    }

    @Override
    public Void call() {
        // runner holds the executing thread only while run is in progress, and finally clears it
        // again.
        runner = Thread.currentThread();
        try {
            runnable.run();
        } finally {
            lazySet(FINISHED);
            runner = null;
        }
        return null;
    }
}
