/*
 * Reads one keyframe from a JSON stream. A static value is read straight by the value parser. An
 * animated keyframe is an object whose keys may come in any order; they are all collected first
 * and then combined into a keyframe with its easing and path tangents.
 */
package com.quaveza;

import android.graphics.PointF;
import android.support.v4.view.animation.PathInterpolatorCompat;
import android.util.JsonReader;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.io.IOException;

/** Parses one keyframe: an animated one (start frame, values, easing, path tangents) or a static value. */
public final class JsonDecoder {
    private static final Interpolator LINEAR = new LinearInterpolator();

    public static <T> Keyframe<T> parseKeyframe(JsonReader reader, AnimationContext composition, float scale,
                                                KeyframeParser<T> valueParser, boolean animated) throws IOException {
        // A static keyframe has no wrapper object and no interpolator, so Keyframe.isStatic
        // reports true for it.
        if (!animated) {
            return new Keyframe<>(valueParser.readValue(reader, scale));
        }
        PointF cp1 = null;
        PointF cp2 = null;
        float startFrame = 0;
        T startValue = null;
        T endValue = null;
        boolean hold = false;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    startFrame = (float) reader.nextDouble();
                    break;
                case "s":
                    startValue = valueParser.readValue(reader, scale);
                    break;
                case "e":
                    endValue = valueParser.readValue(reader, scale);
                    break;
                case "o":
                    // Easing control points are in unit space and are not scaled, unlike the path
                    // tangents under to and ti.
                    cp1 = JsonValueParser.parsePoint(reader, 1f);
                    break;
                case "i":
                    cp2 = JsonValueParser.parsePoint(reader, 1f);
                    break;
                case "h":
                    hold = reader.nextInt() == 1;
                    break;
                case "to":
                    pathCp1 = JsonValueParser.parsePoint(reader, scale);
                    break;
                case "ti":
                    pathCp2 = JsonValueParser.parsePoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        Interpolator interpolator = LINEAR;
        // A hold keeps the start value until the next keyframe and ignores any easing points.
        if (hold) {
            endValue = startValue;
        } else if (cp1 != null && cp2 != null) {
            // The x of both points is clamped to 0..1, so 1.3 becomes 1. The y is left free, so
            // the curve may overshoot. If either point is missing, the easing stays linear.
            interpolator = PathInterpolatorCompat.create(FloatLerp.clamp(cp1.x, 0f, 1f), cp1.y,
                    FloatLerp.clamp(cp2.x, 0f, 1f), cp2.y);
        }
        // The end frame is passed as null, and getEndProgress treats a null end frame as progress
        // 1.
        Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }
}
