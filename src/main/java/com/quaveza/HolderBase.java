package com.quaveza;

import org.reactivestreams.Publisher;
import io.reactivex.Flowable;

public abstract class HolderBase extends Flowable {
    public final Publisher delegate;
    public HolderBase(Publisher delegate) {
        this.delegate = delegate;
    }
}
