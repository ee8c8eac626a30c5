/*
 * Reads a keyframe number as a float, multiplies it by the scale and a fixed multiplier, and
 * rounds the result to an int.
 */
package com.quaveza;

import android.util.JsonReader;

import java.io.IOException;

/** Parses a keyframe's integer, multiplied and rounded. */
public final class IntegerParser implements KeyframeParser<Integer> {
    private final int multiplier;

    public IntegerParser(int multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public Integer readValue(JsonReader reader, float scale) throws IOException {
        // Example: 0.456 with scale 1 and multiplier 100 gives 45.6, which rounds to 46.
        return Math.round(JsonValueParser.parseFloat(reader) * scale * multiplier);
    }
}
