package com.quaveza;

/** A screen that sets up its views once its layout is set. */
public interface ViewInitializer {
    /**
     * Call only after the layout is set, or the views cannot be found.
     */
    void initViews();
}
