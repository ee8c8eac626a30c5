package com.quaveza;

/** Receives one value. */
public interface ResultCallback5<T> {
    /**
     * Called with the one value the producer delivers.
     */
    void onResult(T value);
}
