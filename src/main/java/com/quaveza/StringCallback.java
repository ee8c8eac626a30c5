package com.quaveza;

/**
 * Callback with a single text result.
 */
public interface StringCallback {

    /**
     * Receives the single text result of the operation.
     */
    void onResult(String value);
}
