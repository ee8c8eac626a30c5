/*
 * Counts down on the view's own message queue. setCountFrom shows the start number and posts tick;
 * tick decrements, shows the value and reposts itself every second until zero, then calls the
 * listener once.
 */
package com.evremex.fwbattery.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** Shows the seconds left of a count-down and tells its listener when it reaches zero. */
public class CountDownView extends AppCompatTextView {
    public interface OnCompleteListener {
        void onComplete();
    }

    public OnCompleteListener listener;
    public int secondsLeft;
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Starting from 3, ticks show 2, 1, 0, and the third tick calls onComplete about three
            // seconds after the start.
            secondsLeft--;
            // Math.max keeps a start of 0 or less from showing negatives; such a start completes
            // on the first tick.
            setText(String.valueOf(Math.max(secondsLeft, 0)));
            if (secondsLeft > 0) {
                postDelayed(this, 1000);
            } else if (listener != null) {
                listener.onComplete();
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /** Starts counting down from the given seconds. */
    public void setCountFrom(int seconds) {
        // Cancels any running count so that a restart does not run two ticks side by side.
        removeCallbacks(tick);
        secondsLeft = seconds;
        setText(String.valueOf(seconds));
        postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticking when detached; the listener is then never called.
        removeCallbacks(tick);
    }
}
