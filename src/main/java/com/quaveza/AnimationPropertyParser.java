/*
 * Reads transform properties from a JsonReader. Shapes go through Lottie's ShapeDataParser, and
 * positions go through KeyframesParser with VectorParser; both are scaled by
 * DensityScale.getScale().
 */
package com.quaveza;

import android.graphics.PointF;
import android.util.JsonReader;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.ShapeDataParser;

import java.io.IOException;

/** Parses the shape and the position of a transform. */
public final class AnimationPropertyParser {
    public static ShapeData parseShape(JsonReader reader, AnimationContext context) throws IOException {
        // The context argument is not used here.
        return ShapeDataParser.INSTANCE.parse(reader, DensityScale.getScale());
    }

    public static PositionAnimatable<PointF, PointF> parsePosition(JsonReader reader, AnimationContext context) throws IOException {
        // Unlike parseShape, this passes the context on to KeyframesParser.
        return new PositionAnimatable<>(KeyframesParser.parseKeyframes(reader, context, DensityScale.getScale(), VectorParser.PARSER));
    }
}
