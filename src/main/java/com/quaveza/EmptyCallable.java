package com.quaveza;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

public final class EmptyCallable extends Flowable<Object> implements CallableTask<Object> {

    public static final Flowable<Object> INSTANCE = new EmptyCallable();

    @Override
    public Object call() {
        return null;
    }

    @Override
    public void subscribeActual(Subscriber<? super Object> s) {
        EmptyDisposable.complete(s);
    }
}
