package com.quaveza;

import com.airbnb.lottie.LottieComposition;

/** A Lottie composition being parsed or played: its frames and the warnings its parsing gave. */
public class AnimationContext {
    public final LottieComposition composition;

    public AnimationContext(LottieComposition composition) {
        this.composition = composition;
    }

    public void addWarning(String warning) {
        // Warnings go straight into the Lottie composition and stay with it after parsing.
        composition.addWarning(warning);
    }

    public float getStartFrame() {
        return composition.getStartFrame();
    }

    public float getDurationFrames() {
        return composition.getDurationFrames();
    }
}
