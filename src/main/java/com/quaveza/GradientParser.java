/*
 * Turns a flat number list into color stops, four numbers per stop. The position is kept as it is,
 * and red, green and blue become an opaque color.
 */
package com.quaveza;

import android.graphics.Color;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Parses a keyframe's gradient: position, red, green, blue (0 to 1) for each color stop. */
public final class GradientParser implements KeyframeParser<ValueArrays> {
    public static final GradientParser PARSER = new GradientParser();

    @Override
    public ValueArrays readValue(JsonReader reader, float scale) throws IOException {
        List<Float> values = new ArrayList<>();
        // Accepts either a wrapped array or a reader already inside the values.
        boolean isArray = reader.peek() == JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            // Every remaining number is read, and scale is not applied.
            values.add((float) reader.nextDouble());
        }
        if (isArray) {
            reader.endArray();
        }
        // Integer division drops leftovers: 10 numbers make 2 stops, and the last 2 are ignored.
        int stops = values.size() / 4;
        float[] positions = new float[stops];
        int[] colors = new int[stops];
        for (int i = 0; i < stops; i++) {
            positions[i] = values.get(i * 4);
            // Channels are scaled to 0–255 and truncated, so 0.5 becomes 127. Alpha is always 255.
            colors[i] = Color.argb(255, (int) (values.get(i * 4 + 1) * 255), (int) (values.get(i * 4 + 2) * 255),
                    (int) (values.get(i * 4 + 3) * 255));
        }
        return new ValueArrays(positions, colors);
    }
}
