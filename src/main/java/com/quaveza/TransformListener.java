package com.quaveza;

/**
 * Receives the steps of an image zoom animation.
 */
public interface TransformListener {

    /**
     * Called for each step with the current scale and offset.
     */
    void onTransform(float scale, float x, float y);

    /**
     * Called when the zoom animation ends.
     */
    void onFinish();
}
