package com.quaveza;

/** Told the bar sizes and orientation after the configuration changed. */
public interface ImmersionListener {
    /**
     * Called with the new orientation state after a configuration change.
     */
    void onOrientationChanged(OrientationState state);
}
