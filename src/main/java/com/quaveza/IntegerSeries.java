/*
 * Keyframe series of Integer values that passes 100 to the base class when built without a list;
 * createValue wraps the current defaultValue in an IntegerKeyframe.
 */
package com.quaveza;

import java.util.List;

public class IntegerSeries extends AbstractKeyframes<Integer, Integer> {

    public IntegerSeries() {
        super(100);
    }

    @Override
    public ValueProvider3<Integer, Integer> createValue() {
        return new IntegerKeyframe(defaultValue);
    }

    public IntegerSeries(List<Keyframe<Integer>> series) {
        super(series);
    }
}
