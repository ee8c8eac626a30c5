package com.quaveza;

import java.util.Collections;
import java.util.List;

/** An animatable value: its keyframes, or one value that holds; makes the animation that plays it. */
public abstract class AbstractKeyframes<V, O> {
    public final List<Keyframe<V>> keyframes;
    /** The value that holds when there is only one, else the first keyframe's start value. */
    public final V defaultValue;

    public AbstractKeyframes(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    public AbstractKeyframes(List<Keyframe<V>> keyframes) {
        // The list is held, not copied.
        this.keyframes = keyframes;
        // An empty list gives a null default. The single-value constructor always yields one
        // keyframe, so its default is that value.
        this.defaultValue = keyframes.isEmpty() ? null : keyframes.get(0).startValue;
    }

    public abstract ValueProvider3<V, O> createValue();
}
