package com.quaveza;

/**
 * Receives the measured latency in milliseconds, or an empty text when it could not be measured.
 */
public interface ResultCallback2 {

    /**
     * Failure comes as an empty text rather than null, so test isEmpty.
     */
    void onResult(String latency);
}
