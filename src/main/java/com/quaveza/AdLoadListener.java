package com.quaveza;

/**
 * Listener of an ad that is loaded ahead of time.
 */
public interface AdLoadListener extends ActionCallback {
}
