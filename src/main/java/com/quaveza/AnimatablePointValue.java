package com.quaveza;

import java.util.List;

/** An animatable point of a shape transform. */
public class AnimatablePointValue<K, A> extends AnimatableValue<K, A> {
    public AnimatablePointValue(List<Keyframe<K>> keyframes) {
        // Adds nothing to AnimatableValue; the type only marks the value as a point.
        super(keyframes);
    }
}
