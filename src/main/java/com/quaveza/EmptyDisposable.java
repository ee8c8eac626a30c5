package com.quaveza;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.EmptySubscription;

import org.reactivestreams.Subscriber;

/** The disposable that is already disposed, and completing a subscriber that gets nothing. */
public final class EmptyDisposable {
    /**
     * A shared RxJava singleton. It already reports disposed, and disposing it again has no
     * effect.
     */
    public static final Disposable INSTANCE = io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;

    /**
     * Sends onSubscribe with an empty subscription, then onComplete, and never onNext.
     */
    public static void complete(Subscriber<?> subscriber) {
        EmptySubscription.complete(subscriber);
    }
}
