package com.quaveza;

/** A step that tells whether it could go ahead. */
public interface ReadyCheck {
    /**
     * Only answers the question; it does not start the step.
     */
    boolean isReady();
}
