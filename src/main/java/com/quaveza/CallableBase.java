package com.quaveza;

import io.reactivex.Flowable;

/** A source of values to subscribers (RxJava's Flowable). */
public abstract class CallableBase<T> extends Flowable<T> {
}
