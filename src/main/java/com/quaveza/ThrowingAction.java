package com.quaveza;

/** Work run when a background job completes; may throw. */
public interface ThrowingAction {
    /**
     * May throw any exception; the caller must handle it.
     */
    void run() throws Exception;
}
