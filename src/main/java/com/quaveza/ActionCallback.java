package com.quaveza;

/**
 * Marker interface.
 */
public interface ActionCallback {
}
