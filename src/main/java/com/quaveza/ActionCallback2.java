package com.quaveza;

/** Called when an action of a page happens. */
public interface ActionCallback2 {
    /**
     * It carries no details, so each action needs its own callback.
     */
    void onAction();
}
