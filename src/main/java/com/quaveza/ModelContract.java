package com.quaveza;

/**
 * Marker for the model side of an MVP screen.
 */
public interface ModelContract {
}
