/*
 * Keyframed shape data in which both the keyframe value type and the animated output type are
 * ShapeData, handed unchanged to AnimatableValue.
 */
package com.quaveza;

import java.util.List;

/** An animatable shape path. */
public class ShapeAnimatable extends AnimatableValue<com.airbnb.lottie.model.content.ShapeData, com.airbnb.lottie.model.content.ShapeData> {
    public ShapeAnimatable(List<Keyframe<com.airbnb.lottie.model.content.ShapeData>> keyframes) {
        super(keyframes);
    }
}
