package com.quaveza;

import io.reactivex.disposables.Disposable;
import io.reactivex.annotations.NonNull;

import java.util.concurrent.atomic.AtomicReference;

public abstract class DisposableValue<T> extends AtomicReference<T> implements Disposable {
	
    public static final long serialVersionUID = 6537757548749041217L;

    public DisposableValue(T value) {
        super(value);
        Comparators.requireNonNull(value, StringDecoder.resolve(""));
    }
    
    @Override
    public final void dispose() {
        if (get() != null) {
            T old = getAndSet(null);
            if (old != null) {
                consumeValue(old);
            }
        }
    }
    
    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
    
    public abstract void consumeValue(@NonNull T value);
}
