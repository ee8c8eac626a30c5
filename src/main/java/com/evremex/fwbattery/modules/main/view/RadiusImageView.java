/*
 * Draws the image clipped to a rounded rectangle, then strokes a border over it. The corner radius
 * of 6 dp and the border width of 2 dp are fixed in the constructor from the screen density; only
 * the border colour can change later, and changing it redraws the view.
 */
package com.evremex.fwbattery.modules.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/** An image with rounded corners and a coloured border (the photo thumbnails). */
public class RadiusImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 6 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke straddles its path, so insetting by half its width keeps the whole border
        // inside the view; at density 2 the stroke is 4 px, the inset 2 px and the radius 12 px.
        float inset = borderPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring before the border is drawn keeps the clip from cutting the stroke, and the
        // border lands on top of the image.
        canvas.restore();
        canvas.drawRoundRect(bounds, radius, radius, borderPaint);
    }
}
