/*
 * Parses an animated point of a shape by handing it to AnimationPropertyParser.parsePosition,
 * which reads it as a position.
 */
package com.quaveza;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

/** Parses an animated point of a shape. */
public final class KeyframeParser2 {
    public static Animatable<PointF, PointF> parsePointAnimatable(JsonReader reader, AnimationComposition composition) throws IOException {
        return AnimationPropertyParser.parsePosition(reader, composition);
    }
}
