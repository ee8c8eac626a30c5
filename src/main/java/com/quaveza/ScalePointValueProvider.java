/*
 * A value provider of ScalePoint keyframes, with all evaluation left to ValueEvaluator.
 */
package com.quaveza;

import java.util.List;

/** An animated scale. */
public class ScalePointValueProvider extends ValueEvaluator {
    public ScalePointValueProvider(List<Keyframe<ScalePoint>> keyframes) {
        super(keyframes);
    }
}
