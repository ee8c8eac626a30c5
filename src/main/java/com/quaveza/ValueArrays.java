package com.quaveza;

import com.airbnb.lottie.model.content.GradientColor;

/** A gradient's colors and their positions (Lottie's GradientColor). */
public class ValueArrays extends GradientColor {
    public ValueArrays(float[] positions, int[] colors) {
        super(positions, colors);
    }

    public int[] getInts() {
        // Same as getColors. Entry i of getInts matches entry i of getFloats.
        return getColors();
    }

    public float[] getFloats() {
        return getPositions();
    }
}
