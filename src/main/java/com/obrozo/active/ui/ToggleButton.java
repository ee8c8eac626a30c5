package com.obrozo.active.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.gd.coin.R;
import com.quaveza.StringDecoder;
import com.quaveza.Logger2;

public class ToggleButton extends View {
    public static final String offColor;
    public static final String strokeColor;
    public static final String knobColor;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean checked = false;
    public boolean dragable = false;
    public boolean animating = false;
    public boolean forceState = false;
    public ClickListener clickListener;
    public StateChangedListener stateListener;
    public String selectedColor;
    public float density;
    public int selectedColorInt;
    public int offColorInt;
    public float thumbWidth, thumbHeight;
    public int viewWidth, viewHeight;
    public float cornerRadius;
    public int thumbX;
    public RectF trackRect, thumbRect;
    public Runnable animator = new Runnable() {
        @Override
        public void run() {
            if (checked) {
                thumbX = thumbX + 3;
                if (thumbX > viewWidth || forceState) {
                    thumbX = viewWidth;
                    animating = false;
                    forceState = false;
                }
            } else {
                thumbX = thumbX - 3;
                if (thumbX < 0 || forceState) {
                    thumbX = 0;
                    animating = false;
                    forceState = false;
                }
            }
            invalidate();
        }
    };

    static {
        StringDecoder.decode("");
        offColor = StringDecoder.decode("");
        strokeColor = StringDecoder.decode("");
        knobColor = StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.earn_action_toggle_bar);
        selectedColor = a.getString(R.styleable.earn_action_toggle_bar_tgl_select_color);

        if (TextUtils.isEmpty(selectedColor)) {
            selectedColor = StringDecoder.decode("");
        }

        density = context.getResources().getDisplayMetrics().density;
        selectedColorInt = Color.parseColor(selectedColor);
        offColorInt = Color.parseColor(offColor);
        thumbWidth = dpToPx(14);
        thumbHeight = dpToPx(14);
        viewWidth = dpToPx(32);
        viewHeight = dpToPx(18);
        cornerRadius = viewHeight / 2;
        trackRect = new RectF(0, 0, viewWidth, viewHeight);
        thumbRect = new RectF(dpToPx(2), dpToPx(2), thumbWidth, thumbHeight + dpToPx(2));
    }

    public void setClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    public void setDragable(boolean dragable) {
        this.dragable = dragable;
    }

    public void setOnStateChangedListener(StateChangedListener listener) {
        this.stateListener = listener;
    }

    public void setToggleState(boolean checked) {
        this.checked = checked;
        forceState = true;
        animating = true;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float progress = thumbX - thumbWidth / 2;

        if (progress < 0) {
            progress = 0;
        } else if (progress > viewWidth - thumbWidth) {
            progress = viewWidth - thumbWidth;
        }

        float progressNormalized = progress / (viewWidth - thumbWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        if (checked) {
            paint.setColor(Color.parseColor(selectedColor));
        } else {
            paint.setColor(Color.parseColor(offColor));
        }

        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, paint);   // 背景
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor(strokeColor));  // 外框
        paint.setStrokeWidth(0);
        drawPill(true, canvas, trackRect, progressNormalized);
        float ts = viewHeight / 2.0f;
        paint.setTextSize(ts);
        paint.setStyle(Paint.Style.FILL);
        paint.setStyle(Paint.Style.FILL);

        if (checked) {
            if (progress == viewWidth - thumbWidth) {
                thumbRect.left = viewWidth - thumbWidth - dpToPx(2);
                thumbRect.right = viewWidth - dpToPx(2);
            } else {
                thumbRect.left = progress;
                thumbRect.right = thumbRect.left + thumbWidth;
            }
        } else {
            if (progress == 0) {
                thumbRect.left = dpToPx(2);
                thumbRect.right = thumbRect.left + thumbWidth;
            } else {
                thumbRect.left = progress;
                thumbRect.right = thumbRect.left + thumbWidth;
            }
        }

        drawPill(false, canvas, thumbRect, progressNormalized);

        if (animating) {
            setClickable(false);
            postDelayed(animator, 10);
        } else {
            setClickable(true);
        }

        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(viewWidth + 2, viewHeight + 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (animating) {
            return true;
        }

        if (!dragable) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    checked = !checked;

                    if (stateListener != null) {
                        boolean accepted = stateListener.onStateChanging(checked);
                        if (clickListener != null) {
                            clickListener.onCheckedChanged(checked);
                        }
                        if (!accepted) {
                            checked = !checked;
                            return true;
                        }
                    }

                    animating = true;
                    invalidate();
                    break;
            }

            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                thumbX = (int) event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                thumbX = (int) event.getX();
                break;
            case MotionEvent.ACTION_UP:
                boolean newChecked = false;

                if (thumbX > viewWidth / 2) {
                    newChecked = true;
                } else {
                    newChecked = false;
                }

                if (newChecked != checked) {
                    if (stateListener != null) {
                        stateListener.onStateChanging(newChecked);
                    }
                }

                checked = newChecked;
                animating = true;
                break;
        }

        Logger2.INSTANCE.info(StringDecoder.decode("") + thumbX + StringDecoder.decode("") + checked);

        if (thumbX < 0) {
            thumbX = 0;
        } else if (thumbX > viewWidth) {
            thumbX = viewWidth;
        }

        invalidate();
        return true;
    }

    public final void drawPill(boolean background, Canvas canvas, RectF rect, float progress) {
        if (background) { //画背景
            if (checked) {
                paint.setColor(selectedColorInt);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            } else {
                paint.setColor(offColorInt);
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
            }
        } else { //画thumb
            paint.setColor(Color.parseColor(knobColor));

            if (checked) {
                canvas.drawRoundRect(rect, thumbWidth, thumbHeight, paint);
            } else {
                canvas.drawRoundRect(rect, thumbWidth, thumbHeight, paint);
            }
        }
    }

    public final int dpToPx(float dps) {
        return (int) (dps * density + 0.5f);
    }

    public interface StateChangedListener {
        boolean onStateChanging(boolean state);
    }

    public interface ClickListener {
        void onCheckedChanged(boolean state);
    }
}
