package com.quaveza;

/** Receives a result, then the end of the work. */
public interface ResultCallback3<T> {
    void onResult(T data);

    /**
     * Follows onResult; no further result is expected after it.
     */
    void onComplete();
}
