package com.quaveza;

import java.util.List;

/** An animated value of the keyframes' own type. */
public abstract class KeyframeAnimation<K, A> extends ValueProvider3<K, A> {
    /**
     * K is the keyframe value type; A is the type the animation yields.
     */
    public KeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        super(keyframes);
    }
}
