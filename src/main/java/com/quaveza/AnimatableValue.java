/*
 * Holds a keyframe list and creates a KeyframeAnimation. The value for a keyframe comes from
 * FloatLerp.lerpValue between its start and end values at the given progress. toString shows only
 * the first start value.
 */
package com.quaveza;

import java.util.List;

/** An animatable value from its keyframes; numbers and points are interpolated, other values hold. */
public class AnimatableValue<K, A> implements Animatable<K, A> {
    public final List<Keyframe<K>> keyframes;

    public AnimatableValue(List<Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public ValueProvider3<K, A> createAnimation() {
        return new KeyframeAnimation<K, A>(keyframes) {
            @SuppressWarnings("unchecked")
            @Override
            public A getValue(Keyframe<K> keyframe, float keyframeProgress) {
                // Unchecked cast: the caller must choose an A that matches what lerpValue returns
                // for K.
                return (A) FloatLerp.lerpValue(keyframe.startValue, keyframe.endValue, keyframeProgress);
            }
        };
    }

    @Override
    public String toString() {
        // An empty list prints [] instead of failing on get(0).
        return keyframes.isEmpty() ? "[]" : String.valueOf(keyframes.get(0).startValue);
    }
}
