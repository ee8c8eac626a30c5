/*
 * Shared keyframe parser for points: readValue passes the reader and scale to
 * JsonValueParser.parsePoint and returns the point it builds.
 */
package com.quaveza;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

/** Parses a keyframe's point, scaled. */
public final class VectorParser implements KeyframeParser<PointF> {
    public static final VectorParser PARSER = new VectorParser();

    @Override
    public PointF readValue(JsonReader reader, float scale) throws IOException {
        return JsonValueParser.parsePoint(reader, scale);
    }
}
