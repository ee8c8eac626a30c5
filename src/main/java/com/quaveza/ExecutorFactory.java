/*
 * Hands the thread factory to RxJava's SchedulerPoolFactory.create and returns the scheduled
 * executor it builds, adding no settings of its own.
 */
package com.quaveza;

import io.reactivex.internal.schedulers.SchedulerPoolFactory;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** Makes the single-thread executors of schedulers (RxJava's SchedulerPoolFactory). */
public final class ExecutorFactory {
    public static ScheduledExecutorService createScheduledExecutor(ThreadFactory factory) {
        return SchedulerPoolFactory.create(factory);
    }
}
