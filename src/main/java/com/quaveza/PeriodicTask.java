/*
 * Repeats a runnable back to back on an executor: each call runs it once and then submits itself
 * again. The first run's Future comes in through setFuture and later ones are kept in rest.
 * dispose swaps both for a shared CANCELLED marker.
 */
package com.quaveza;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/** A runnable repeated without pause: each run submits the next to the executor until disposed. */
public final class PeriodicTask implements Callable<Void>, Disposable {
    /**
     * A marker that means disposed; it is never run.
     */
    private static final FutureTask<Void> CANCELLED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    private final Runnable task;
    private final ExecutorService executor;
    private final AtomicReference<Future<?>> first = new AtomicReference<>();
    private final AtomicReference<Future<?>> rest = new AtomicReference<>();
    private Thread runner;

    public PeriodicTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public Void call() {
        // Recorded so that a dispose called from inside the task does not interrupt its own
        // thread.
        runner = Thread.currentThread();
        try {
            task.run();
            set(rest, executor.submit(this));
            runner = null;
        } catch (Throwable ex) {
            runner = null;
            ErrorReporter.report(ex);
        }
        return null;
    }

    /** Takes the Future of the first run. */
    public void setFuture(Future<?> future) {
        set(first, future);
    }

    @Override
    public void dispose() {
        cancel(first);
        cancel(rest);
    }

    @Override
    public boolean isDisposed() {
        return first.get() == CANCELLED;
    }

    private void cancel(AtomicReference<Future<?>> ref) {
        Future<?> f = ref.getAndSet(CANCELLED);
        if (f != null && f != CANCELLED) {
            f.cancel(runner != Thread.currentThread());
        }
    }

    private void set(AtomicReference<Future<?>> ref, Future<?> future) {
        for (;;) {
            Future<?> current = ref.get();
            // A Future that arrives after dispose is cancelled at once, so no run outlives
            // disposal.
            if (current == CANCELLED) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (ref.compareAndSet(current, future)) {
                return;
            }
        }
    }
}
