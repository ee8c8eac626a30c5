/*
 * Holds point keyframes, and createAnimation wraps that same keyframe list in a
 * PointKeyframeAnimation that moves between the points.
 */
package com.quaveza;

import android.graphics.PointF;

import java.util.List;

/** An animatable point. */
public class VectorAnimatable extends AnimatableValue<PointF, PointF> {
    public VectorAnimatable(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public ValueProvider3<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation(keyframes);
    }
}
