package com.quaveza;

import io.reactivex.disposables.Disposable;

/** Makes disposables. */
public final class DisposableHelper2 {
    /** A disposable that runs the runnable once when disposed. */
    public static Disposable fromRunnable(Runnable run) {
        return new ImmediateFutureTask(run);
    }
}
