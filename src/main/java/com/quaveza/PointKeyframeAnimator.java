package com.quaveza;

import java.util.List;

public class PointKeyframeAnimator extends AbstractKeyframes<ScalePoint, ScalePoint> {


    public PointKeyframeAnimator() {
        this(new ScalePoint(1, 1));
    }

    public PointKeyframeAnimator(List<Keyframe<ScalePoint>> keyframes) {
        super(keyframes);
    }

    public PointKeyframeAnimator(ScalePoint startValue) {
        super(startValue);
    }

    @Override
    public KeyframeAnimation<ScalePoint, ScalePoint> createValue() {
        return new ScalePointValueProvider(keyframes);
    }
}
