/*
 * Bundles the parsed parts of a transform: shape, position, scale, rotation and three opacity
 * values. All are passed to the constructor and exposed as final fields that never change after
 * construction.
 */
package com.quaveza;

import android.graphics.PointF;

import com.airbnb.lottie.model.content.ShapeData;

/** A parsed transform: anchor shape, position, scale, rotation, opacity and start and end opacity. */
public class AnimationData {
    public final ShapeData shape;
    /**
     * Its keyframes yield PointF values, as built by AnimationPropertyParser.parsePosition.
     */
    public final PositionAnimatable<PointF, PointF> position;
    public final PointKeyframeAnimator scale;
    public final FloatAnimatable rotation;
    /**
     * An integer series, unlike the start and end opacity, which are float animatables.
     */
    public final IntegerSeries opacity;
    public final FloatAnimatable startOpacity;
    public final FloatAnimatable endOpacity;

    public AnimationData(ShapeData shape, PositionAnimatable<PointF, PointF> position, PointKeyframeAnimator scale,
                         FloatAnimatable rotation, IntegerSeries opacity, FloatAnimatable startOpacity,
                         FloatAnimatable endOpacity) {
        this.shape = shape;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
    }
}
