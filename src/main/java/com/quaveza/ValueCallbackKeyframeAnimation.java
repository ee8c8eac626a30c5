package com.quaveza;

/** An animated value given only by its value callback. */
public class ValueCallbackKeyframeAnimation<K, A> extends EmptyKeyframeAnimation<K, A> {
    public ValueCallbackKeyframeAnimation(Callback3<A> valueCallback) {
        // There are no keyframes: every value comes from valueCallback.
        super(valueCallback);
    }
}
