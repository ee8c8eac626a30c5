/*
 * Abstract RxJava SimpleQueue that extends AtomicInteger; its final offer always throws
 * UnsupportedOperationException, so offer cannot add items to any subclass.
 */
package com.quaveza;

import io.reactivex.internal.fuseable.SimpleQueue;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseQueue<T> extends AtomicInteger implements SimpleQueue<T> {
    public static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException(StringDecoder.decode("VFBXOlRUEFZocxhaKhhTUVRrYlw="));
    }
}
