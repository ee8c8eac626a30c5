package com.evremex.fwbattery.view.floatingview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.quaveza.FloatingMagnetListener;
import com.quaveza.DensityUtils;

public class FloatingMagnetView extends FrameLayout {

    public float touchRawX;
    public float touchRawY;
    public float touchStartX;
    public float touchStartY;
    public int maxX;
    public int maxY;
    public int statusBarHeight;
    public long touchDownTime;

    public AutoMover autoMover;
    public boolean isOnLeft = true;
    public FloatingMagnetListener magnetListener;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        autoMover = new AutoMover();
        statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
        setClickable(true);
        updateScreenBounds();
    }

    public void updateScreenBounds() {
        maxX = DensityUtils.getScreenWidth(getContext()) - getWidth();
        maxY = DensityUtils.getScreenHeight(getContext());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateScreenBounds();
        animateToEdge(isOnLeft);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordTouchDown(event);
                updateScreenBounds();
                autoMover.cancelTask(autoMover);
                break;
            case MotionEvent.ACTION_MOVE:
                dragTo(event);
                break;
            case MotionEvent.ACTION_UP:
                snapToEdge();
                if (isClickGesture()) {
                    notifyClick();
                }
                break;
        }
        return true;
    }

    public final void recordTouchDown(MotionEvent event) {
        touchStartX = getX();
        touchStartY = getY();
        touchRawX = event.getRawX();
        touchRawY = event.getRawY();
        touchDownTime = System.currentTimeMillis();
    }

    public final void dragTo(MotionEvent event) {
        setX(touchStartX + event.getRawX() - touchRawX);
        float moveY = touchStartY + event.getRawY() - touchRawY;
        if (moveY < statusBarHeight) {
            moveY = statusBarHeight;
        }
        if (moveY > maxY - getHeight()) {
            moveY = maxY - getHeight();
        }
        setY(moveY);
    }

    public boolean isClickGesture() {
        return System.currentTimeMillis() - touchDownTime < 150;
    }

    public void snapToEdge() {
        animateToEdge(computeIsOnLeft());
    }

    public void notifyClick() {
        if (magnetListener != null) {
            magnetListener.onMagnetViewDrag(this);
        }
    }

    public void setMagnetViewListener(FloatingMagnetListener listener) {
        magnetListener = listener;
    }

    public boolean computeIsOnLeft() {
        int widthCenter = maxX / 2;
        isOnLeft = getX() < widthCenter;
        return isOnLeft;
    }
    public void animateToEdge(boolean toLeft) {
        float endX = toLeft ? 13 : maxX-13;
        autoMover.startMove(endX, getY());
    }

    public static void translateView(FloatingMagnetView magnetView, float dx, float dy) {
        magnetView.translateBy(dx, dy);
    }

    public final void translateBy(float dx, float dy) {
        setX(getX() + dx);
        setY(getY() + dy);
    }

    public class AutoMover implements Runnable {
        public Handler handler = new Handler(Looper.getMainLooper());
        public long startTime;
        public float targetX, targetY;


        public void startMove(float targetX, float targetY) {
            this.targetX = targetX;
            this.targetY = targetY;
            startTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            float progress = (float) (System.currentTimeMillis() - startTime) / 400;
            progress = Math.min(progress, 1);

            float deltaX = (targetX - getX()) * progress;
            float deltaY = (targetY - getY()) * progress;
            translateView(FloatingMagnetView.this, deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }

        public final void cancel() {
            handler.removeCallbacks(this);
        }

        public void cancelTask(AutoMover runnable) {
            runnable.cancel();
        }
    }
}
