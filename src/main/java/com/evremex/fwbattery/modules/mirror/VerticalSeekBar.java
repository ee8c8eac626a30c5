/*
 * Shows a SeekBar standing upright by swapping width and height for the base class and rotating
 * its drawing a quarter turn. onMeasure and onSizeChanged give the base bar the swapped sizes, so
 * its track runs along the view's height, and onDraw rotates the canvas to match. Touches do not
 * reach the base class: trackTouch maps the finger's y to progress, and the start and stop
 * callbacks are fired from here using the listener kept in the field.
 */
package com.evremex.fwbattery.modules.mirror;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.support.v7.widget.AppCompatSeekBar;

/** A SeekBar laid out and dragged vertically: the bottom is 0, the top is the maximum. */
public class VerticalSeekBar extends AppCompatSeekBar {

    /**
     * Kept here because onTouchEvent never calls super, so the base class cannot fire
     * onStartTrackingTouch or onStopTrackingTouch on its own.
     */
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passes the sizes swapped, so the base bar lays out its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base class measures with the specs swapped (height as width), and the next line
        // swaps the result back; a bar measured as 400 long and 40 thick ends up 40 wide and 400
        // tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // With the translate, a point (x, y) of the base drawing lands at (y, height - x), so x =
        // 0 (progress 0) is drawn at the bottom and x = height at the top.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The thumb is placed for the rotated size only when the size is applied again.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                trackTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                trackTouch(event);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
            // A cancel ends tracking without moving the progress to the last touch.
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
            default:
                break;
        }
        // Returns true even for other actions, so the rest of the gesture keeps coming to this
        // view.
        return true;
    }

    private void trackTouch(MotionEvent event) {
        // Worked example: height 500 with padding 20 at top and bottom gives span 460; a touch at
        // y = 250 gives (500 - 20 - 250) / 460 = 0.5, which is progress 50 at max 100; touches
        // above or below the padding clamp to 1 or 0.
        int span = getHeight() - getPaddingTop() - getPaddingBottom();
        // A zero span (not laid out yet, or padding fills the view) would divide by zero.
        if (span <= 0) {
            return;
        }
        float fraction = (getHeight() - getPaddingBottom() - event.getY()) / span;
        fraction = Math.max(0f, Math.min(1f, fraction));
        // setProgress reports the change to the listener.
        setProgress(Math.round(fraction * getMax()));
    }
}
