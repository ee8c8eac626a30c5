package com.quaveza;

import com.airbnb.lottie.LottieComposition;

/** A Lottie composition whose layers are being parsed. */
public class AnimationComposition extends AnimationContext {
    public AnimationComposition(LottieComposition composition) {
        // Adds nothing to AnimationContext; the type marks a composition still being parsed.
        super(composition);
    }
}
