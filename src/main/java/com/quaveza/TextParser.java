/*
 * Adapts Lottie's shape parser to KeyframeParser so each keyframe value is read as ShapeData;
 * PARSER holds no state, so one instance serves every caller.
 */
package com.quaveza;

import android.util.JsonReader;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.ShapeDataParser;

import java.io.IOException;

/** Parses a keyframe's shape path (Lottie's ShapeDataParser). */
public final class TextParser implements KeyframeParser<ShapeData> {
    public static final TextParser PARSER = new TextParser();

    @Override
    public ShapeData readValue(JsonReader reader, float scale) throws IOException {
        return ShapeDataParser.INSTANCE.parse(reader, scale);
    }
}
