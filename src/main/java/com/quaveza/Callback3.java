/*
 * Adds helpers to Lottie's value callback that each take frame and progress figures and end in
 * computeValue, which hands them to Lottie's getValueInternal. getValue fills in a missing end
 * frame, and interpolate derives the interpolated and overall progress itself.
 */
package com.quaveza;

import android.view.animation.Interpolator;

import com.airbnb.lottie.value.LottieValueCallback;

/** Replaces the value of an animated property (Lottie's LottieValueCallback). */
public class Callback3<T> extends LottieValueCallback<T> {
    public Callback3() {
    }

    /**
     * A fixed value, returned for every frame unless a subclass overrides getValue.
     */
    public Callback3(T value) {
        super(value);
    }

    public T computeValue(float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress,
                          float interpolatedKeyframeProgress, float overallProgress) {
        return getValueInternal(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
                interpolatedKeyframeProgress, overallProgress);
    }

    public T getValue(float startFrame, Float endFrame, T startValue, T endValue, float keyframeProgress,
                      float interpolatedKeyframeProgress, float overallProgress) {
        // A null end frame falls back to the start frame, giving an empty frame range.
        return computeValue(startFrame, endFrame == null ? startFrame : endFrame, startValue, endValue,
                keyframeProgress, interpolatedKeyframeProgress, overallProgress);
    }

    /** The value within a keyframe, given its interpolator and the animation's start and end progress. */
    public T interpolate(Interpolator interpolator, float startFrame, T startValue, T endValue, float keyframeProgress,
                         float startProgress, float endProgress) {
        // With no interpolator the progress is used unchanged, as a linear step.
        float interpolated = interpolator == null ? keyframeProgress : interpolator.getInterpolation(keyframeProgress);
        // Overall progress is a linear blend: start 0.2, end 0.6 and keyframe progress 0.5 give
        // 0.2 + 0.4 × 0.5 = 0.4.
        return computeValue(startFrame, startFrame, startValue, endValue, keyframeProgress, interpolated,
                startProgress + (endProgress - startProgress) * keyframeProgress);
    }
}
