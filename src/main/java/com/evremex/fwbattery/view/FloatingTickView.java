package com.evremex.fwbattery.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.gdx.fengwo.battery.R;

public class FloatingTickView extends View {
    public Paint fillPaint;
    public RectF clipRect;
    public PorterDuffXfermode clearMode;
    public Paint strokePaint;
    public float progress;

    public Bitmap tickBitmap;
    public Paint bitmapPaint;

    public float offsetX;
    public float offsetY;

    public FloatingTickView(Context context) {
        this(context, null);
    }

    public FloatingTickView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingTickView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.evremex.fwbattery.R.styleable.FloatingTickView);

        int drawableId = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        fillPaint = new Paint();
        fillPaint.setColor(ContextCompat.getColor(getContext(), R.color.floating_ball_color));
        bitmapPaint = new Paint();

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inMutable = true;

        tickBitmap = BitmapFactory.decodeResource(getResources(), drawableId, opts);

        if (isInEditMode() && tickBitmap == null) {
            tickBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ram_circle_white, opts);
        }

        clipRect = new RectF(0, 0, tickBitmap.getHeight(), tickBitmap.getWidth());
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(2.0f);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        offsetX = getPaddingLeft();
        offsetY = getPaddingTop();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = canvas.saveLayer(offsetX, offsetY, offsetX + tickBitmap.getWidth(), offsetY + tickBitmap.getHeight(), null, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(tickBitmap, offsetX, offsetY, bitmapPaint);

        fillPaint.setXfermode(clearMode);
        clipRect.set((int) (getPaddingLeft() + progress * getWidth()), getPaddingTop(), getRight(), getPaddingTop() + getHeight());
        canvas.drawRect(clipRect, fillPaint);
        fillPaint.setXfermode(null);

        canvas.restoreToCount(count);
    }

    public ValueAnimator animator;

    public ValueAnimator createAnimator() {
        animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        return animator;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
    }

}
