package com.quaveza;

/** Told of a success with its value (TypedCallback). */
public interface SuccessCallback<T> {
}
