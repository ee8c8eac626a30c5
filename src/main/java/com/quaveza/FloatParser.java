/*
 * Reads one number through JsonValueParser and multiplies it by scale, so 12 at scale 2 gives 24.
 * PARSER is the shared instance.
 */
package com.quaveza;

import android.util.JsonReader;

import java.io.IOException;

/** Parses a keyframe's number, scaled. */
public final class FloatParser implements KeyframeParser<Float> {
    public static final FloatParser PARSER = new FloatParser();

    @Override
    public Float readValue(JsonReader reader, float scale) throws IOException {
        return JsonValueParser.parseFloat(reader) * scale;
    }
}
