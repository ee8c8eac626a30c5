package com.quaveza;

import android.arch.core.executor.DefaultTaskExecutor;
import android.arch.core.executor.TaskExecutor;
import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import java.util.concurrent.Executor;

/**
 * @hide
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SingletonTaskExecutor extends TaskExecutor {

    public static volatile SingletonTaskExecutor instance = null;

    static {
        new Executor() {
            @Override
            public void execute(Runnable runnable) {
                SingletonTaskExecutor.getInstance().postToMainThread(runnable);
            }
        };

        new Executor() {
            @Override
            public void execute(Runnable runnable) {
                SingletonTaskExecutor.getInstance().executeOnDiskIO(runnable);
            }
        };
    }

    @NonNull
    public TaskExecutor defaultExecutor;

    @NonNull
    public TaskExecutor currentExecutor = defaultExecutor = new DefaultTaskExecutor();

    @NonNull
    public static SingletonTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SingletonTaskExecutor.class) {
            if (instance == null) {
                instance = new SingletonTaskExecutor();
            }
        }
        return instance;
    }

    @Override
    public void executeOnDiskIO(Runnable runnable) {
        currentExecutor.executeOnDiskIO(runnable);
    }

    @Override
    public boolean isMainThread() {
        return currentExecutor.isMainThread();
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        currentExecutor.postToMainThread(runnable);
    }
}
