package com.quaveza;

import android.graphics.PointF;

/**
 * A rectangle layer parsed by {@link LayerParser2}: name, position, size and an animated
 * number. It gives no fill colour, so as a solid layer it draws nothing.
 */
public class Layer {
    public final String name;
    public final Animatable<PointF, PointF> position;
    public final AnimatableValue size;
    public final FloatAnimatable opacity;

    public Layer(String name, Animatable<PointF, PointF> position, AnimatableValue size, FloatAnimatable opacity) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.opacity = opacity;
    }

    public String getName() {
        return name;
    }

    public int getSolidColor() {
        // Always 0 (transparent), which is why a solid of this layer draws nothing.
        return 0;
    }

    public float getSolidWidth() {
        PointF size = initialSize();
        return size == null ? 0 : size.x;
    }

    public float getSolidHeight() {
        PointF size = initialSize();
        return size == null ? 0 : size.y;
    }

    private PointF initialSize() {
        // Only the first keyframe's start value is read, so an animated size reports its initial
        // size.
        Object value = size == null || size.keyframes.isEmpty() ? null : ((Keyframe) size.keyframes.get(0)).startValue;
        // No keyframes, or a value that isn't a PointF, gives width and height 0.
        return value instanceof PointF ? (PointF) value : null;
    }
}
