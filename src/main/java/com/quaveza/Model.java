package com.quaveza;

import kotlin.jvm.internal.FunctionBase;

/** A Kotlin function object with its arity (Kotlin's FunctionBase). */
public interface Model<R> extends FunctionBase<R> {
}
