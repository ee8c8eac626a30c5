package com.quaveza;

import io.reactivex.internal.util.NotificationLite;

import org.reactivestreams.Subscriber;

/** Delivers a stored notification (value, error or completion) to a subscriber; true when it was terminal. */
public final class PredicateUtils {
    public static <U> boolean matches(Object notification, Subscriber<? super U> subscriber) {
        // Returns true for an error or completion after delivering it, false after a value.
        return NotificationLite.acceptFull(notification, subscriber);
    }
}
