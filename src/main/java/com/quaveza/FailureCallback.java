package com.quaveza;

/** Told of a failure (TypedCallback). */
public interface FailureCallback {
}
