package com.quaveza;

/** A value that can be animated: makes the animation that plays it. */
public interface Animatable<K, A> {
    /**
     * AnimatableValue makes a fresh animation on every call.
     */
    ValueProvider3<K, A> createAnimation();
}
