/*
 * A Float-keyframed value with Float output; all its behaviour comes from AnimatableValue.
 */
package com.quaveza;

import java.util.List;

/** An animatable number. */
public class FloatAnimatable extends AnimatableValue<Float, Float> {
    public FloatAnimatable(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
