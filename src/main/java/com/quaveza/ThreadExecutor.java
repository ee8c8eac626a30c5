/*
 * A single process-wide instance feeds tasks to a cached pool, which reuses idle threads and
 * starts new ones when none is free.
 */
package com.quaveza;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared background thread pool for file work. */
public class ThreadExecutor {

    private static final ThreadExecutor INSTANCE = new ThreadExecutor();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
