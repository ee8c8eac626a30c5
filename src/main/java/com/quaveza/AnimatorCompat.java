/*
 * Declares the animator contract that callers code against. A caller sets start and end values, a
 * duration and an interpolator, attaches update and state listeners, then calls start and reads
 * the animated value or fraction as updates arrive. A subclass supplies the engine behind these
 * calls, and the outer class holds nothing but this nested type.
 */
package com.quaveza;

import android.view.animation.Interpolator;

/** An animator behind a small interface (ValueAnimatorWrapper runs it on android.animation.ValueAnimator). */
public class AnimatorCompat {

    public abstract static class AnimatorBase {
        public interface UpdateListener {
            void onUpdate();
        }

        /**
         * Receives the start, end and cancel events of a run, separately from the update
         * callbacks.
         */
        public interface StateListener {
            void onStart();

            void onEnd();

            void onCancel();
        }

        public abstract void setInterpolator(Interpolator interpolator);

        public abstract void start();

        /**
         * Returns an int even when the range was given through setFloatValues; getAnimatedFraction
         * gives the progress instead.
         */
        public abstract int getAnimatedValue();

        public abstract float getAnimatedFraction();

        public abstract long getDuration();

        public abstract boolean isRunning();

        public abstract void addUpdateListener(UpdateListener listener);

        public abstract void addStateListener(StateListener listener);

        public abstract void setIntValues(int startValue, int endValue);

        public abstract void setFloatValues(float startValue, float endValue);

        /**
         * Takes an int, while getDuration reports a long.
         */
        public abstract void setDuration(int duration);

        public abstract void cancel();
    }
}
