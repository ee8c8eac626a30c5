package com.quaveza;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

/** A group of running tasks that are stopped together (RxJava's CompositeDisposable, which is final). */
public class Subscription implements Disposable, DisposableContainer {
    /**
     * All calls go straight to this container.
     */
    private final CompositeDisposable tasks = new CompositeDisposable();

    @Override
    public boolean add(Disposable d) {
        return tasks.add(d);
    }

    @Override
    public boolean remove(Disposable d) {
        return tasks.remove(d);
    }

    @Override
    public boolean delete(Disposable d) {
        return tasks.delete(d);
    }

    /** Stops the running tasks; new ones can still be added. */
    public void unsubscribe() {
        // Clears and disposes the current tasks but keeps the container open.
        tasks.clear();
    }

    @Override
    public void dispose() {
        // After this, add disposes the given task at once and returns false.
        tasks.dispose();
    }

    @Override
    public boolean isDisposed() {
        return tasks.isDisposed();
    }
}
