package com.quaveza;

/** How a gradient runs. */
public enum Direction {
    /**
     * Reordering or inserting constants changes their ordinals.
     */
    LINEAR,
    RADIAL
}
