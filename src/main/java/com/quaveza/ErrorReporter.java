/*
 * Passes scheduled runnables through RxJava's onSchedule hook and errors to its onError hook. wrap
 * and onSchedule make the same call, and so do report and onError.
 */
package com.quaveza;

import io.reactivex.plugins.RxJavaPlugins;

/** Hands scheduled runnables and undeliverable errors to RxJava's plugin hooks. */
public final class ErrorReporter {
    public static Runnable wrap(Runnable run) {
        return RxJavaPlugins.onSchedule(run);
    }

    public static Runnable onSchedule(Runnable run) {
        return RxJavaPlugins.onSchedule(run);
    }

    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
