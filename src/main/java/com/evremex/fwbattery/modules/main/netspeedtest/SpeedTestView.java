/*
 * Draws an animated speedometer gauge in a fixed 240dp square: a translucent disc, a 270° dial
 * made of a track arc and 39 ticks, and a needle. setSpeed maps a speed piecewise onto a 0..1
 * fraction and passes it to setPercent. setPercent animates the shared percent field with a small
 * wobble, and each frame calls invalidate. onDraw moves the origin to the centre and hands percent
 * to the disc, dial and needle routines, which all draw around (0,0). A percent of -1 means no
 * reading: the needle and the white progress arc are skipped, and every tick stays white.
 */
package com.evremex.fwbattery.modules.main.netspeedtest;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;

public final class SpeedTestView extends View {

    public Paint discPaint;
    public Paint arcPaint;
    public Paint tickPaint;
    public Paint needlePaint;
    public RectF discBounds, arcBounds, needleBaseBounds, needleCapBounds;
    public ValueAnimator animator;
    /**
     * percent is the fraction onDraw draws, with -1 meaning no reading; lastPercent holds the
     * latest animation frame and is where the next animation starts.
     */
    public float percent, lastPercent;
    public DecelerateInterpolator interpolator;

    public float discRadius;
    public float arcRadius;
    public float tickLength;
    public float needleLength;

    public float needleCapRadius;
    public float needleHalfWidth;
    public float viewWidth;
    public float viewHeight;
    public Context context;

    public SpeedTestView(Context context) {
        this(context, null);
    }

    public SpeedTestView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeedTestView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        percent = -1f;

        // These numbers are placeholders; further down each one is replaced by a dimension
        // resource in pixels.
        this.arcRadius = 92f;
        this.discRadius = 81f;
        this.needleHalfWidth = 8f;
        this.needleLength = 113f;
        this.needleCapRadius = 19f;
        this.interpolator = new DecelerateInterpolator();

        // In the layout editor, sets a background and a 0.2 reading so the preview shows a needle.
        if (isInEditMode()) {
            setBackgroundColor(Color.parseColor(StringDecoder.decode("JAgIfwgAAAg3")));
            percent = 0.2f;
        }

        //画刻度圆点Paint
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);//抗锯齿
        tickPaint.setColor(getResources().getColor(R.color.white));//颜色
        tickPaint.setStrokeWidth(this.context.getResources().getDimension(R.dimen.dimen_1dp)); //设置画笔宽度
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setDither(true); //设置防抖动

        //仪表刻度Paint
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true); //抗锯齿
        arcPaint.setColor(this.context.getResources().getColor(R.color.color_33_fff));
        arcPaint.setStrokeWidth(this.context.getResources().getDimension(R.dimen.dimen_1dp));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setDither(true);//设置防抖动

        tickLength = this.context.getResources().getDimension(R.dimen.dimen_9dp);
        arcRadius = this.context.getResources().getDimension(R.dimen.dimen_92dp);
        // Centred on (0,0) because onDraw translates the canvas to the view centre before drawing.
        arcBounds = new RectF(-arcRadius, -arcRadius, arcRadius, arcRadius);

        //中心圆
        discPaint = new Paint();
        discPaint.setAntiAlias(true); //抗锯齿
        discPaint.setColor(getResources().getColor(R.color.color_1a_fff));
        discPaint.setStyle(Paint.Style.FILL);
        discPaint.setDither(true);//设置防抖动
        discRadius = this.context.getResources().getDimension(R.dimen.dimen_81dp);
        discBounds = new RectF(-discRadius, -discRadius, discRadius, discRadius);

        //指针
        needlePaint = new Paint();
        needlePaint.setAntiAlias(true); //抗锯齿
        needlePaint.setColor(getResources().getColor(R.color.white));
        needlePaint.setStyle(Paint.Style.FILL);
        needlePaint.setDither(true);//设置防抖动

        needleHalfWidth = this.context.getResources().getDimension(R.dimen.dimen_8dp) / 2f;
        needleCapRadius = this.context.getResources().getDimension(R.dimen.dimen_19dp) / 2f;
        needleLength = this.context.getResources().getDimension(R.dimen.dimen_113dp);
        // This circle of radius needleHalfWidth is the rounded tip; its top lies needleLength -
        // needleHalfWidth - needleCapRadius from the centre.
        needleBaseBounds = new RectF(-needleHalfWidth, -needleLength + needleHalfWidth + needleCapRadius, needleHalfWidth, -needleLength + needleHalfWidth * 3 + needleCapRadius);
        needleCapBounds = new RectF(-needleCapRadius, -needleCapRadius, needleCapRadius, needleCapRadius);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's specs are ignored: the view always claims a 240dp square, and drawTicks
        // also uses these sizes.
        viewWidth = context.getResources().getDimension(R.dimen.dimen_240dp);
        viewHeight = context.getResources().getDimension(R.dimen.dimen_240dp);
        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            canvas.translate(viewWidth / 2f, viewHeight / 2f);

            drawDisc(canvas);
            drawDial(canvas, percent);
            drawNeedle(canvas, percent);
        }
    }

    /**
     * Stores the value clamped to at most 1 so a redraw shows it right away. The animation below
     * targets the clamped value, and the end listener clamps it into 0..1.
     */
    public final void setPercent(float percent) {
        // both the displayed value and the animation target are clamped
        this.percent = percent = !(percent > 1) ? percent : 1;
        // A running animation is cancelled so the new one starts from the current frame.
        if (animator != null && animator.isRunning()) animator.cancel();

        // A zero target restarts the sweep from 0, and a non-zero target after 0 starts from 0.03;
        // otherwise the sweep continues from the last drawn frame.
        if (percent == 0f) {
            lastPercent = 0f;
        } else if (lastPercent == 0f) {
            lastPercent = 0.03f;
        }
        // The target is passed twice at ±0.01 and then at ±0.03 before the sweep settles, over 900
        // ms with deceleration; a target of 0.5 runs through 0.51, 0.49, 0.51, 0.49, 0.53, 0.47
        // and 0.5.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(lastPercent, percent + 0.01f, percent - 0.01f, percent + 0.01f, percent - 0.01f, percent + 0.03f, percent - 0.03f, percent);
        valueAnimator.setDuration(900);
        valueAnimator.setInterpolator(interpolator);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Object object = animation.getAnimatedValue();
                if (object != null) {
                    // Frames are floored at 0, so the needle never swings back past the start. The
                    // floored value becomes lastPercent, so a cancelled sweep passes its current
                    // position to the next one.
                    SpeedTestView.this.percent = (Float) object;
                    if (SpeedTestView.this.percent < 0f)
                        SpeedTestView.this.percent = 0f;
                    invalidate();
                    SpeedTestView.this.lastPercent = SpeedTestView.this.percent;
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs after the last frame and after cancel(), clamping the leftover value into
                // 0..1 and redrawing only when it changed.
                if (SpeedTestView.this.percent < 0f) {
                    SpeedTestView.this.percent = 0f;
                    invalidate();
                }
                if (SpeedTestView.this.percent > 1) {
                    SpeedTestView.this.percent = 1;
                    invalidate();
                }
            }
        });
        valueAnimator.start();
        animator = valueAnimator;
    }

    /**
     * Converts speed into tick units and divides by 39. Below 10, speed is multiplied by 1.9, so
     * 10 gives 19 units. From 10 up to 100, the result is speed/9 + 19, so 99 gives about 0.77.
     * From 100 on, the result is speed/9 + 29, so 100 gives about 1.03, which setPercent clamps to
     * 1.
     */
    public final void setSpeed(double speed) {
        if (speed < 10) {
            setPercent((float) (speed / 0.5263157894736842 / 39));
        } else if (speed < 100) {
            setPercent((float) ((speed / 9.0 + 19) / 39));
        } else {
            setPercent((float) ((speed / 9.0 + 29) / 39));
        }
    }

    public final void drawDisc(Canvas canvas) {
        canvas.drawRoundRect(discBounds, discRadius, discRadius, discPaint);
    }

    public final void drawNeedle(Canvas canvas, float percent) {
        if (percent == -1f) return;
        canvas.save();
        // Turning 225° swings the upward-drawn needle to the arc start at 135° (lower left).
        // Adding percent*270 sweeps it clockwise, so a percent of 1 points to the lower-right end.
        canvas.rotate(225f, 0f, 0f);
        canvas.rotate(percent * 270f, 0f, 0f);
        Path path = new Path();
        // The fill combines the cap's lower half-circle with a second contour. That contour runs
        // from the cap's right edge to the tip, around the tip's upper half and back to the cap's
        // left edge, giving a tapered needle.
        path.arcTo(needleCapBounds, 0f, 180f);
        path.moveTo(needleCapRadius, 0f);
        path.arcTo(needleBaseBounds, 0f, -180f);
        path.lineTo(-needleCapRadius, 0f);
        path.close();
        canvas.drawPath(path, needlePaint);
        canvas.restore();
    }

    public final void drawDial(Canvas canvas, float percent) {
        drawProgressArc(canvas, percent);
        drawTicks(canvas, percent);
    }

    public final void drawProgressArc(Canvas canvas, float percent) {
        if (null != arcPaint) {
            // The grey track and the white progress arc share one paint, so the colour is set
            // before each drawArc.
            arcPaint.setColor(getResources().getColor(R.color.color_33_fff));
        }
        canvas.drawArc(arcBounds, 135f, 270f, false, arcPaint);
        if (percent != -1f) {
            if (null != arcPaint) {
                arcPaint.setColor(getResources().getColor(R.color.white));
            }
            canvas.drawArc(arcBounds, 135f, percent * 270f, false, arcPaint);
        }
    }

    public final void drawTicks(Canvas canvas, float percent) {
        canvas.save();
        canvas.rotate(225f, 0f, 0f);
        // In the rotated frame, ticks begin at the view's outer edge, outside the 92dp arc, and
        // run tickLength inward.
        float startY = -viewHeight / 2;
        boolean hasPercent = percent != -1;
        int index = -1;
        if (hasPercent) {
            // Ticks up to this index stay white; percent 0.5 gives 19, so ticks 20..38 are dimmed,
            // and percent 1 gives 39, which lights every tick.
            index = (int) (39 * percent);
        }
        for (int i = 0; i < 39; i++) {
            canvas.save();
            // 7.105263 is 270/38, so 39 ticks span 0° to 270° and the first and last ticks meet
            // the ends of the arc.
            canvas.rotate(i * 7.105263f, 0f, 0f);
            if (tickPaint != null) {
                // The colour is reset to white each pass because the shared paint keeps the dimmed
                // colour from the previous tick.
                tickPaint.setColor(getResources().getColor(R.color.white));
            }
            if (hasPercent && i > index) {
                if (tickPaint != null) {
                    tickPaint.setColor(getResources().getColor(R.color.color_80_fff));
                }
            }
            canvas.drawLine(0f, startY, 0f, startY + tickLength, tickPaint);
            canvas.restore();
        }
        canvas.restore();
    }
}
