package com.quaveza;

import kotlin.jvm.internal.Lambda;

/** A Kotlin lambda (Kotlin's Lambda), named by its function type. */
public abstract class BaseModel2<R> extends Lambda<R> implements Model<R> {
    public BaseModel2(int arity) {
        // Arity is the number of parameters of the function type.
        super(arity);
    }
}
