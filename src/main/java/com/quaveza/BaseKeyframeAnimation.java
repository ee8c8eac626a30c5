package com.quaveza;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value: the keyframes it runs through, its progress (0 to 1) and the listeners told
 * when the value changes; a value callback may replace the values.
 */
public abstract class BaseKeyframeAnimation<K, A> {
    /** Told when the animated value changed. */
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>();
    public final List<? extends Keyframe<K>> keyframes;
    public Callback3<A> valueCallback;
    private float progress;

    public BaseKeyframeAnimation(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    /** The value at a progress within a keyframe. */
    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        // Clamped to the keyframes' span, 0 to 1 when there are none; an unchanged value notifies
        // no listener.
        progress = Math.max(getStartProgress(), Math.min(progress, getEndProgress()));
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        notifyListeners();
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    public float getProgress() {
        return progress;
    }

    public void setValueCallback(Callback3<A> valueCallback) {
        this.valueCallback = valueCallback;
    }

    /** Stops telling listeners and drops the value callback. */
    public void dispose() {
        listeners.clear();
        valueCallback = null;
    }

    public Keyframe<K> getCurrentKeyframe() {
        if (keyframes.isEmpty()) {
            return null;
        }
        // Searches from the last keyframe down for the first that has started; progress before all
        // of them gets keyframe 0.
        for (int i = keyframes.size() - 1; i > 0; i--) {
            if (keyframes.get(i).getStartProgress() <= progress) {
                return keyframes.get(i);
            }
        }
        return keyframes.get(0);
    }

    /** Progress within the current keyframe, before its interpolator. */
    public float getLinearProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.isStatic()) {
            return 0f;
        }
        float span = keyframe.getEndProgress() - keyframe.getStartProgress();
        // A zero-length keyframe gives 0 instead of dividing by zero. Keyframe 0.2 to 0.6 at
        // progress 0.5 gives 0.75.
        return span == 0 ? 0f : (progress - keyframe.getStartProgress()) / span;
    }

    /** Progress within the current keyframe, after its interpolator. */
    public float getInterpolatedProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.isStatic()) {
            return 0f;
        }
        // Static keyframes return 0 above, so only moving keyframes reach their interpolator.
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }

    public float getStartProgress() {
        return keyframes.isEmpty() ? 0f : keyframes.get(0).getStartProgress();
    }

    public float getEndProgress() {
        return keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    /** The value before the first keyframe: none unless a subclass gives one. */
    public A getInitialValue() {
        return null;
    }

    public A getValue() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        // With no keyframes the value comes from getInitialValue, not from any keyframe.
        return keyframe == null ? getInitialValue() : getValue(keyframe, getInterpolatedProgress());
    }
}
