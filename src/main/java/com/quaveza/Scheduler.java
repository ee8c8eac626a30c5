package com.quaveza;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/** Runs work off the main thread; results come back on the main thread. */
public class Scheduler {

    /**
     * Runs task on the shared cached IO pool with no result or callback; an exception it throws is
     * not caught here.
     */
    public static void post(Runnable task) {
        SchedulerProvider.io().execute(task);
    }

    public static void execute(Runnable task) {
        SchedulerProvider.io().execute(task);
    }

    /**
     * Runs on the given executor rather than the shared IO pool.
     */
    public static void execute(Runnable task, Executor executor) {
        executor.execute(task);
    }

    public static void runInBackground(Runnable task) {
        SchedulerProvider.io().execute(task);
    }

    /** Runs task in the background at once; then() runs an action on the main thread after it. */
    public static Chain submit(Runnable task) {
        // cache() makes the task run once, however many subscribers follow, and replays its
        // completion or error to late subscribers such as then().
        Completable done = Completable.fromRunnable(task).subscribeOn(Schedulers.from(SchedulerProvider.io())).cache();
        // This subscription starts the task at once; without it nothing would run until then() is
        // called.
        done.subscribe(new Action() {
            @Override
            public void run() {
            }
        }, LOG_ERROR);
        return new Chain(done);
    }

    /**
     * Error handler of every subscription here, so a failure is logged instead of reaching
     * RxJava's global handler as an unhandled error.
     */
    public static final io.reactivex.functions.Consumer<Throwable> LOG_ERROR = new io.reactivex.functions.Consumer<Throwable>() {
        @Override
        public void accept(Throwable e) {
            Logger3.error("Scheduler", e);
        }
    };

    /** Background work already started, to be followed by an action. */
    public static final class Chain {
        private final Completable done;

        Chain(Completable done) {
            this.done = done;
        }

        /**
         * The action runs only if the task completed, and also when then() comes after it
         * finished; on failure the error is logged here as well.
         */
        public Disposable then(final ThrowingRunnable action) {
            return done.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
                @Override
                public void run() throws Exception {
                    action.run();
                }
            }, LOG_ERROR);
        }
    }

    /** Calls task on executor; subscribe() receives its result on the main thread. */
    public static <T> Result<T> submit(Callable<T> task, Executor executor) {
        // Nothing runs until subscribe(), and each subscribe() calls task again.
        return new Result<>(Single.fromCallable(task)
                .subscribeOn(Schedulers.from(executor))
                .observeOn(AndroidSchedulers.mainThread()));
    }

    /** Runs task in the background; onComplete() is called on the main thread when it is done. */
    public static Job runAsync(Runnable task) {
        // Nothing runs until onComplete(); it uses RxJava's IO pool, not SchedulerProvider's.
        return new Job(task);
    }

    /** Result of a background call. */
    public static final class Result<T> {
        private final Single<T> single;

        Result(Single<T> single) {
            this.single = single;
        }

        /**
         * On error the consumer is not called; the error is only logged.
         */
        public Disposable subscribe(final Consumer<T> consumer) {
            return single.subscribe(new io.reactivex.functions.Consumer<T>() {
                @Override
                public void accept(T value) throws Exception {
                    consumer.accept(value);
                }
            }, LOG_ERROR);
        }
    }

    /** Background work waiting for its completion action. */
    public static final class Job {
        private final Runnable task;

        Job(Runnable task) {
            this.task = task;
        }

        public Disposable onComplete(final ThrowingAction action) {
            return Completable.fromRunnable(task)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action() {
                        @Override
                        public void run() throws Exception {
                            action.run();
                        }
                    }, LOG_ERROR);
        }
    }
}
