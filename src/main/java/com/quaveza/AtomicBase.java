package com.quaveza;

import android.support.annotation.RestrictTo;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public abstract class AtomicBase {

    public AtomicBase(ComponentBase componentBase) {
        new AtomicBoolean(false);
    }
}
