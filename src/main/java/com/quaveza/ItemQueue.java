package com.quaveza;

import io.reactivex.internal.fuseable.SimpleQueue;

/** A queue of items between operators (RxJava's SimpleQueue). */
public interface ItemQueue<T> extends SimpleQueue<T> {
}
