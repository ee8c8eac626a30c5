/*
 * Passes its keyframe list straight to AnimatableValue and adds no behaviour.
 */
package com.quaveza;

import java.util.List;

/** An animatable position. */
public class PositionAnimatable<K, A> extends AnimatableValue<K, A> {
    public PositionAnimatable(List<Keyframe<K>> keyframes) {
        super(keyframes);
    }
}
