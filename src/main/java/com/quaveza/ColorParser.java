/*
 * Reads a keyframe scale from JSON that is either an array or bare numbers, and takes the first
 * two numbers as x and y percentages. It skips any values after those two.
 */
package com.quaveza;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/** Parses a keyframe's scale: two percentages, as an array or bare numbers. */
public final class ColorParser implements KeyframeParser<ScalePoint> {
    public static final ColorParser PARSER = new ColorParser();

    @Override
    public ScalePoint readValue(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float sx = (float) reader.nextDouble();
        float sy = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // Percent becomes a fraction, times the scale: 150 with scale 2 gives 1.5 * 2 = 3.
        return new ScalePoint(sx / 100f * scale, sy / 100f * scale);
    }
}
