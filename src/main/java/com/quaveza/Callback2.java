package com.quaveza;

public interface Callback2 {
    /**
     * Delivers a result to the callback.
     *
     * @param result the delivered result
     */
    void onResult(Object result);
}
