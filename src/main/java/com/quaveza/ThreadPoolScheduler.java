package com.quaveza;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.annotations.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ThreadPoolScheduler extends io.reactivex.Scheduler {
    public final static NamedThreadFactory threadFactory;
    public final static ScheduledExecutorService shutdownExecutor;

    public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();

    private static final String KEY_SCHEDULED_THREAD_POOL_SIZE = StringDecoder.resolve("");
    private static final String THREAD_NAME_PREFIX = StringDecoder.resolve("");

    static {
        // an executor that is already shut down
        shutdownExecutor = Executors.newScheduledThreadPool(0);
        shutdownExecutor.shutdown();

        int poolSize = Integer.getInteger(KEY_SCHEDULED_THREAD_POOL_SIZE, 5);

        poolSize = Math.min(10, poolSize);
        poolSize = Math.max(1, poolSize);

        threadFactory = new NamedThreadFactory(THREAD_NAME_PREFIX, poolSize, true);
    }

    public ThreadPoolScheduler() {
        this(threadFactory);
    }

    public static ScheduledExecutorService createExecutor(final ThreadFactory factory) {
        return ExecutorFactory.createScheduledExecutor(factory);
    }

    public ThreadPoolScheduler(ThreadFactory factory) {
        executor.lazySet(createExecutor(factory));
    }

    @NonNull
    @Override
    public Worker createWorker() {
        return new ExecutorWorker(executor.get());
    }

    @NonNull
    @Override
    public Disposable scheduleDirect(@NonNull Runnable run, long delay, TimeUnit unit) {
        Runnable decoratedRun = ErrorReporter.wrap(run);
        RunnableTask task = new RunnableTask(decoratedRun);
        try {
            Future<?> future;
            if (delay <= 0L) {
                future = executor.get().submit(task);
            } else {
                future = executor.get().schedule(task, delay, unit);
            }
            task.setFuture(future);
            return task;
        } catch (RejectedExecutionException ex) {
            ErrorReporter.report(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @NonNull
    @Override
    public Disposable schedulePeriodicallyDirect(@NonNull Runnable run, long initialDelay, long period, TimeUnit unit) {
        Runnable decoratedRun = ErrorReporter.wrap(run);
        if (period <= 0L) {
            ScheduledExecutorService exec = executor.get();
            PeriodicTask periodicWrapperTask = new PeriodicTask(decoratedRun, exec);
            try {
                Future<?> future;
                if (initialDelay <= 0L) {
                    future = exec.submit(periodicWrapperTask);
                } else {
                    future = exec.schedule(periodicWrapperTask, initialDelay, unit);
                }
                periodicWrapperTask.setFuture(future);
                return periodicWrapperTask;
            } catch (RejectedExecutionException ex) {
                ErrorReporter.report(ex);
                return EmptyDisposable.INSTANCE;
            }
        } else {
            TrackedFutureTask task = new TrackedFutureTask(decoratedRun);
            try {
                Future<?> future = executor.get().scheduleAtFixedRate(task, initialDelay, period, unit);
                task.setFuture(future);
                return task;
            } catch (RejectedExecutionException ex) {
                ErrorReporter.report(ex);
                return EmptyDisposable.INSTANCE;
            }
        }
    }

    public static final class ExecutorWorker extends Worker {
        public final ScheduledExecutorService executor;
        public final Subscription tasks;

        public volatile boolean disposed;

        public ExecutorWorker(ScheduledExecutorService executor){
            this.executor = executor;
            this.tasks = new Subscription();
        }

        @NonNull
        @Override
        public Disposable schedule(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            Runnable decoratedRun = ErrorReporter.wrap(run);

            ScheduledRunnable sr = new ScheduledRunnable(decoratedRun, tasks);
            tasks.add(sr);

            try {
                Future<?> f;
                if (delay <= 0) {
                    f = executor.submit((Callable<Object>)sr);
                } else {
                    f = executor.schedule((Callable<Object>)sr, delay, unit);
                }
                sr.setFuture(f);
            } catch (RejectedExecutionException ex) {
                dispose();
                ErrorReporter.report(ex);
                return EmptyDisposable.INSTANCE;
            }


            return sr;
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

    }
}
