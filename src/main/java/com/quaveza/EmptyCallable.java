package com.quaveza;

import org.reactivestreams.Subscriber;

public final class EmptyCallable extends CallableBase<Object> implements CallableTask<Object> {

    public static final CallableBase<Object> INSTANCE = new EmptyCallable();

    @Override
    public Object call() {
        return null;
    }

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        EmptyDisposable.complete(s);
    }
}
