/*
 * Static entry points that read one keyframed property from a JsonReader. Each pairs a specific
 * KeyframeParser with a scale and wraps the resulting Keyframe list in a matching animatable type.
 * Every path ends in KeyframesParser.parseKeyframes, with a scale of either 1f or
 * DensityScale.getScale(), chosen per value kind.
 */
package com.quaveza;

import android.support.annotation.Nullable;
import android.util.JsonReader;

import java.io.IOException;
import java.util.List;

public class JsonParser {

    /**
     * isDensityValue picks the scale passed along: true gives DensityScale.getScale(), false gives
     * 1f.
     */
    public static FloatAnimatable parseFloat(JsonReader reader, AnimationContext context, boolean isDensityValue) throws IOException {
        return new FloatAnimatable(parseKeyframes(reader, isDensityValue ? DensityScale.getScale() : 1f, context, FloatParser.PARSER));
    }

    public static PointKeyframeAnimator parseScale(JsonReader reader, AnimationContext context) throws IOException {
        return new PointKeyframeAnimator(parseKeyframes(reader, context, ColorParser.PARSER));
    }

    public static VectorAnimatable parseVector(JsonReader reader, AnimationContext context) throws IOException {
        return new VectorAnimatable(parseKeyframes(reader, DensityScale.getScale(), context, VectorParser.PARSER));
    }

    /**
     * Shortcut for parseFloat with isDensityValue true, so the density scale is always passed.
     */
    public static FloatAnimatable parseFloatDefault(JsonReader reader, AnimationContext context) throws IOException {
        return parseFloat(reader, context, true);
    }

    public static KeyframeList parseGradient(JsonReader reader, AnimationContext context) throws IOException {
        return new KeyframeList(parseKeyframes(reader, context, GradientParser.PARSER));
    }

    public static IntegerSeries parseShapeData(JsonReader reader, AnimationContext context) throws IOException {
        return new IntegerSeries(parseKeyframes(reader, context, ShapeParser.INSTANCE));
    }

    public static AnimatableValue parseTextDocument(JsonReader reader, AnimationContext context) throws IOException {
        return new AnimatableValue(parseKeyframes(reader, DensityScale.getScale(), context, MaskParser.INSTANCE));
    }

    public static ShapeAnimatable parseMaskPath(JsonReader reader, AnimationContext context) throws IOException {
        return new ShapeAnimatable(parseKeyframes(reader, context, TextParser.PARSER));
    }

    /**
     * A new IntegerParser is built on each call because its multiplier varies between callers,
     * unlike the shared PARSER and INSTANCE objects the other methods use.
     */
    public static IntegerAnimatable parseIntegers(JsonReader reader, AnimationContext context, int multiplier) throws IOException {
        return new IntegerAnimatable(parseKeyframes(reader, context, new IntegerParser(multiplier)));
    }

    /**
     * Uses a scale of 1f; the result is marked Nullable, so callers must allow for null instead of
     * a list.
     */
    @Nullable
    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, AnimationContext context,
                                                       KeyframeParser<T> parser) throws IOException {
        return KeyframesParser.parseKeyframes(reader, context, 1f, parser);
    }

    /**
     * Reorders its arguments for KeyframesParser.parseKeyframes, which takes context before scale.
     */
    @Nullable
    public static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, float scale, AnimationContext context,
                                                       KeyframeParser<T> parser) throws IOException {
        return KeyframesParser.parseKeyframes(reader, context, scale, parser);
    }

}
