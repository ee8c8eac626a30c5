package com.evremex.fwbattery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带阴影的圆形view，按下时颜色变暗
 */

public class ShadowCircleView extends View {

    public int color;

    public float radius;

    public Paint paint;

    public int pressedColor;

    public int shadowColor;

    public ShadowCircleView(Context context) {
        this(context, null);
    }

    public ShadowCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        setColor(Color.RED);
        setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        setClickable(true);
    }

    public final void computePressedColor() {
        int alpha = ((color >> 24) << 24);
        int r = (int) ((((color >> 16) & 0xFF) * 0.8f) ) << 16;
        int g = (int) (((color >> 8) & 0xFF)  * 0.8f) << 8;
        int b = (int) ((color & 0xFF) * 0.8f) ;
        this.pressedColor  = alpha | r | g | b;
    }

    public final void computeShadowColor() {
        shadowColor =  (0x5f << 24) |(0xFFFFFF & color);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {

        if (radius == 0f) {
            radius = getMeasuredWidth() / 2f * 0.65f;
        }

        paint.setColor(isPressed() ? pressedColor : color);

        if (!isInEditMode()) {
            paint.setShadowLayer(radius / 2, 0, 0, shadowColor);
        }

        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius, paint);
    }

    public void setCircleRadius(float radius) {
        this.radius = radius;
    }

    public void setColor(int color) {
        this.color = color;
        computePressedColor();
        computeShadowColor();
        postInvalidate();
    }
}
