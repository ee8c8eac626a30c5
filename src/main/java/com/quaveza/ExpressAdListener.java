package com.quaveza;

/**
 * Listener of a native (express) ad.
 */
public interface ExpressAdListener extends ActionCallback {
}
