/*
 * An integer animation with a single keyframe that holds one value for its whole span.
 */
package com.quaveza;

import java.util.Collections;

/** An animated integer that holds one value. */
public class IntegerKeyframe extends KeyframeAnimation<Integer, Integer> {
    public IntegerKeyframe(Integer value) {
        super(Collections.singletonList(new Keyframe<>(value)));
    }

    @Override
    public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Progress is ignored and the held start value is returned.
        return keyframe.startValue;
    }
}
