/*
 * One span of an animation, from a start value to an end value. Its frames place it on the
 * composition's timeline and map it to a progress in 0..1 of the whole composition.
 */
package com.quaveza;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/** A value an animation goes from, at a start frame, to the next value, with its interpolator. */
public class Keyframe<T> {
    public final AnimationContext composition;
    public final T startValue;
    public final T endValue;
    public final Interpolator interpolator;
    public final Float startFrame;
    public Float endFrame;
    public PointF pathCp1;
    public PointF pathCp2;

    public Keyframe(AnimationContext composition, T startValue, T endValue, Interpolator interpolator,
                    Float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /** A value that holds for the whole animation. */
    public Keyframe(T value) {
        // With no composition, progress runs from 0 to 1, so this keyframe covers the whole
        // animation.
        this(null, value, value, null, Float.MIN_VALUE, Float.MAX_VALUE);
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        // Example: a composition starting at frame 10 and lasting 100 frames, with a start frame
        // of 30, gives 0.2. An end frame of 60 adds 0.3, for an end progress of 0.5.
        return (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
    }

    public float getEndProgress() {
        if (composition == null || endFrame == null) {
            return 1f;
        }
        return getStartProgress() + (endFrame - startFrame) / composition.getDurationFrames();
    }

    public boolean isStatic() {
        return interpolator == null;
    }

    public boolean containsProgress(float progress) {
        // The range is half-open: the end progress belongs to the next keyframe.
        return progress >= getStartProgress() && progress < getEndProgress();
    }
}
