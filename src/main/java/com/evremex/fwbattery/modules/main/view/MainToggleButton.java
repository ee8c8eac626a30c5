/*
 * Draws an on/off switch that flips on click, with an optional listener that can veto the change.
 * The click handler offers the proposed state to the listener and calls setToggleState only if it
 * agrees. A direct setToggleState call changes the state without asking anyone. Either way the
 * view is redrawn, and onDraw picks the track colour and knob side from the current state.
 */
package com.evremex.fwbattery.modules.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round knob. A tap asks the listener, which may
 * refuse the change.
 */
public class MainToggleButton extends View {

    public interface OnStateChangedListener {
        /** Returns false to keep the old state. */
        boolean onStateChanged(boolean toggleState);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean toggleState;
    private OnStateChangedListener listener;

    public MainToggleButton(Context context) {
        this(context, null);
    }

    public MainToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean next = !toggleState;
                // With no listener every tap flips the state; a listener returning false leaves it
                // as it was.
                if (listener == null || listener.onStateChanged(next)) {
                    setToggleState(next);
                }
            }
        });
    }

    public void setToggleState(boolean on) {
        toggleState = on;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 44 by 24 dp, which resolveSize bends to the parent's limits; at density 2 that
        // is 88 by 48 pixels.
        setMeasuredDimension(resolveSize((int) (44 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        track.set(0, 0, w, h);
        paint.setColor(toggleState ? Color.parseColor("#3d5afe") : Color.parseColor("#cccccc"));
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob radius is 0.4 of the height, leaving a margin of a tenth of the height; at h =
        // 48 it is 19.2, centred 24 pixels in from the left edge when off or from the right edge
        // when on.
        float radius = h / 2 - h / 10;
        canvas.drawCircle(toggleState ? w - h / 2 : h / 2, h / 2, radius, paint);
    }
}
