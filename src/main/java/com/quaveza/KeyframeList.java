/*
 * An animatable gradient whose keyframes each hold a ValueArrays.
 */
package com.quaveza;

import java.util.List;

/** An animatable gradient. */
public class KeyframeList extends AnimatableValue<ValueArrays, ValueArrays> {
    public KeyframeList(List<Keyframe<ValueArrays>> keyframes) {
        super(keyframes);
    }
}
