/*
 * While finishLoading is false, draw skips the image view's own drawing and paints a 270-degree
 * arc that turns once per second, requesting the next frame each time. setFinishLoading switches
 * between the two modes and redraws.
 */
package com.evremex.fwbattery.junkclean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view that shows a spinning arc while loading and its background and image once loading
 * is finished.
 */
public class CacheLoadingView extends AppCompatImageView {

    public boolean finishLoading = true;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();

    public CacheLoadingView(Context context) {
        this(context, null);
    }

    public CacheLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF3F8CFF);
    }

    public void setFinishLoading(boolean finishLoading) {
        this.finishLoading = finishLoading;
        invalidate();
    }

    public boolean getFinishLoading() {
        return finishLoading;
    }

    @Override
    public void draw(Canvas canvas) {
        if (finishLoading) {
            super.draw(canvas);
            return;
        }
        // Stroke is a tenth of the width, but at least 2 px: a 100 px view uses 10. The arc bounds
        // are inset by one stroke width on each side.
        float stroke = Math.max(2f, getWidth() / 10f);
        paint.setStrokeWidth(stroke);
        arcBounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // Start angle comes from wall-clock milliseconds: at 250 ms into a second it is 90
        // degrees.
        float start = (System.currentTimeMillis() % 1000) * 360f / 1000f;
        canvas.drawArc(arcBounds, start, 270, false, paint);
        // Keeps requesting frames until loading finishes.
        postInvalidateOnAnimation();
    }
}
