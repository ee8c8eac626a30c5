package com.quaveza;

import java.util.List;

/** An animated value of a layer's content. */
public abstract class ValueProvider3<K, A> extends BaseKeyframeAnimation<K, A> {
    public ValueProvider3(List<? extends Keyframe<K>> keyframes) {
        // The keyframes go unchanged to BaseKeyframeAnimation.
        super(keyframes);
    }
}
