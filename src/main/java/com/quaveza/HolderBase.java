package com.quaveza;

public abstract class HolderBase extends CallableBase {
    public final Subscribable delegate;
    public HolderBase(Subscribable delegate) {
        this.delegate = delegate;
    }
}
