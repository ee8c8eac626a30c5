package com.quaveza;

import java.util.List;

/** An animatable integer (a color, an opacity); its animation is used for values of several types. */
@SuppressWarnings("rawtypes")
public class IntegerAnimatable extends AnimatableValue {
    @SuppressWarnings("unchecked")
    public IntegerAnimatable(List keyframes) {
        // A raw list, so keyframes of any value type are accepted unchecked.
        super(keyframes);
    }
}
