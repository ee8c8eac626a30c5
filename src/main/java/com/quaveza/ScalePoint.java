package com.quaveza;

import com.airbnb.lottie.value.ScaleXY;

/** A horizontal and vertical scale (Lottie's ScaleXY). */
public class ScalePoint extends ScaleXY {
    public ScalePoint(float x, float y) {
        super(x, y);
    }

    /**
     * Shorter names for Lottie's getScaleX and getScaleY.
     */
    public float getX() {
        return getScaleX();
    }

    public float getY() {
        return getScaleY();
    }
}
