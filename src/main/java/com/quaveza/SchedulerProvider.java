/*
 * Holds two static thread pools that live as long as the process: a fixed computation pool and a
 * cached pool for I/O work.
 */
package com.quaveza;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Thread pools of the background work. */
public class SchedulerProvider {
    /**
     * The computation pool gets at least two threads, even on a device that reports a single
     * processor.
     */
    private static final ExecutorService COMPUTATION =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    public static Executor computation() {
        return COMPUTATION;
    }

    public static Executor io() {
        return IO;
    }
}
