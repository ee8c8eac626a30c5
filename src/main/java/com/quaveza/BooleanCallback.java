package com.quaveza;

/**
 * Callback with a single boolean result.
 */
public interface BooleanCallback {

    void onResult(boolean isSuccess);
}
