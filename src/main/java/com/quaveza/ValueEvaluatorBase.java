package com.quaveza;

import java.util.List;

/** An animated value whose keyframes hold values of its own type. */
public abstract class ValueEvaluatorBase<T> extends KeyframeAnimation<T, T> {
    public ValueEvaluatorBase(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }

    /** Progress at which the first keyframe starts. */
    public float getStartFrame() {
        // Returns a progress, as getStartProgress does, not a frame number.
        return getStartProgress();
    }

    /** Progress at which the last keyframe ends. */
    public float getEndFrame() {
        // Also a progress, like getStartFrame.
        return getEndProgress();
    }
}
