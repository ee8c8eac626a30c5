/*
 * Maps stroke-style choices to Android Paint constants: each enum constant wraps one Paint.Cap or
 * Paint.Join, and getValue returns it, ready for Paint.setStrokeCap or setStrokeJoin.
 */
package com.quaveza;

import android.graphics.Paint;

/** How stroke lines end and join. */
public final class AnimationTypes {
    /** The line cap. */
    public enum FloatValueType {
        /**
         * Each constant carries the Paint.Cap of the same name, so converting is a field read
         * rather than a switch.
         */
        BUTT(Paint.Cap.BUTT),
        ROUND(Paint.Cap.ROUND),
        SQUARE(Paint.Cap.SQUARE);

        private final Paint.Cap cap;

        FloatValueType(Paint.Cap cap) {
            this.cap = cap;
        }

        public Paint.Cap getValue() {
            return cap;
        }
    }

    /** The line join. */
    public enum ShapeValueType {
        MITER(Paint.Join.MITER),
        ROUND(Paint.Join.ROUND),
        BEVEL(Paint.Join.BEVEL);

        private final Paint.Join join;

        ShapeValueType(Paint.Join join) {
            this.join = join;
        }

        public Paint.Join getValue() {
            return join;
        }
    }
}
