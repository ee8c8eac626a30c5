package com.quaveza;

import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TrampolineScheduler extends io.reactivex.Scheduler {
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();
    public static TrampolineScheduler getInstance() {
        return INSTANCE;
    }
    @NonNull @Override public Worker createWorker() {
        return new TrampolineWorker();
    }
    @NonNull
    @Override
    public Disposable scheduleDirect(@NonNull Runnable run) {
        ErrorReporter.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @NonNull
    @Override
    public Disposable scheduleDirect(@NonNull Runnable run, long timeout, TimeUnit unit) {
        try {
            unit.sleep(timeout);
            ErrorReporter.onSchedule(run).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ErrorReporter.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }
    public static final class TrampolineWorker extends Worker implements Disposable {
        public volatile boolean disposed;
        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<TimedRunnable>();
        public final AtomicInteger wip = new AtomicInteger();
        public final AtomicInteger counter = new AtomicInteger();
        @NonNull
        @Override
        public Disposable schedule(@NonNull Runnable run) {
            return enqueue(run, now(TimeUnit.MILLISECONDS));
        }

        @NonNull
        @Override
        public Disposable schedule(@NonNull Runnable run, long delay, @NonNull TimeUnit unit) {
            long start = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
            return enqueue(new SleepingRunnable(run, this, start), start);
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        public Disposable enqueue(Runnable action, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            TimedRunnable timedRunnable = new TimedRunnable(action, execTime, counter.incrementAndGet());

            queue.add(timedRunnable);

            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {

                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                        continue;
                    }
                    if (!polled.disposed) {
                        polled.action.run();
                    }
                }
            }
            else {
                return DisposableHelper2.fromRunnable(new QueueRemover(timedRunnable));
            }
        }

        public final class QueueRemover implements Runnable {
            public final TimedRunnable timed;
            public QueueRemover(TimedRunnable timed) {
                this.timed = timed;
            }
            @Override
            public void run() {
                timed.disposed = true;
                queue.remove(timed);
            }
        }
    }
    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final int counter;
        public final Runnable action;
        public final long execTime;
        public volatile boolean disposed;
        public TimedRunnable(Runnable action, Long execTime, int counter) {
            this.action = action;
            this.execTime = execTime;
            this.counter = counter;
        }

        @Override
        public int compareTo(TimedRunnable o) {
            int result = Comparators.compare(execTime, o.execTime);
            if (result == 0) {
                result = Comparators.compare(counter, o.counter);
            }
            return result;
        }
    }
    public static final class SleepingRunnable implements Runnable {
        public final long execTimeMillis;
        public final Runnable delegate;
        public final TrampolineWorker worker;
        public SleepingRunnable(Runnable delegate, TrampolineWorker worker, long execTimeMillis) {
            this.delegate = delegate;
            this.worker = worker;
            this.execTimeMillis = execTimeMillis;
        }

        @Override
        public void run() {
            if (!worker.disposed) {
                long now = worker.now(TimeUnit.MILLISECONDS);
                if (execTimeMillis > now) {
                    try {
                        Thread.sleep(execTimeMillis - now);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        ErrorReporter.onError(e);
                        return;
                    }
                }
                if (!worker.disposed) {
                    delegate.run();
                }
            }
        }
    }
}
