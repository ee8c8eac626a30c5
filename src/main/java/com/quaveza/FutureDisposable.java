/*
 * Keeps a scheduled task's Future in the AtomicReference, with the FINISHED and DISPOSED sentinels
 * marking its end states. dispose swaps in DISPOSED and cancels any held future. setFuture stores
 * the future, ignores it after FINISHED, or cancels it at once after DISPOSED, so a dispose that
 * comes before scheduling still takes effect.
 */
package com.quaveza;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/** A task of a scheduler that holds its Future; disposing cancels it (interrupting unless it runs on the caller's thread). */
public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
    /**
     * The sentinels are only compared by identity and never run.
     */
    public static final FutureTask<Void> FINISHED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    public static final FutureTask<Void> DISPOSED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);

    public final Runnable runnable;
    public Thread runner;

    public FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        // The compare-and-set lets only one caller cancel. If no future is held yet, DISPOSED
        // stays and setFuture cancels the future when it arrives.
        if (f != FINISHED && f != DISPOSED && compareAndSet(f, DISPOSED) && f != null) {
            // Disposing from the task's own runner thread does not interrupt, so the task does not
            // interrupt itself.
            f.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        // A null or real future means the task is still live.
        return f == FINISHED || f == DISPOSED;
    }

    public final void setFuture(Future<?> future) {
        // The loop retries when another thread changes the reference between the get and the
        // compare-and-set.
        for (;;) {
            Future<?> f = get();
            if (f == FINISHED) {
                return;
            }
            if (f == DISPOSED) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(f, future)) {
                return;
            }
        }
    }
}
