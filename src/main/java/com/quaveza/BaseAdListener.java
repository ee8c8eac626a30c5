package com.quaveza;

/**
 * Plain ad listener; override the steps you need.
 */
public interface BaseAdListener extends ActionCallback {
}
