package com.quaveza;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class MainThreadExecutor {
    /**
     * Executes the specified task.
     *
     * @param command The task to execute.
     */
    public abstract void execute(@NonNull Runnable command);

    /**
     * Posts the specified task to the main thread.
     *
     * @param command The task to execute.
     */
    public abstract void postToMain(@NonNull Runnable command);

    /**
     * Determines whether or not calling this thread is the main thread.
     *
     * @return true if the calling thread is the main thread.
     */
    public abstract boolean isMainThread();
}
