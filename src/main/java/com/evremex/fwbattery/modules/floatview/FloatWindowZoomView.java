package com.evremex.fwbattery.modules.floatview;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evremex.fwbattery.modules.screenshot.ScreenShotActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.AppContext;
import com.quaveza.FloatWindowManager;
import com.quaveza.EventTracker;
import com.quaveza.IntPrefs;

import java.lang.reflect.Field;

/**
 * 放大镜悬浮窗
 */

public class FloatWindowZoomView extends LinearLayout {

    /**
     * 记录系统状态栏的高度
     */
    public static int cachedStatusBarHeight;

    /**
     * 放大镜图像
     */
    public ImageView zoomImg;
    // 记录放大镜图像的宽
    public static int zoomWidth;

    // 记录放大镜图像的高
    public static int zoomHeight;

    /**
     * 用于更新系统悬浮窗口的位置
     */
    public WindowManager windowManager;

    /**
     * 悬浮窗View的参数
     */
    public WindowManager.LayoutParams layoutParams;

    /**
     * 记录当前手指位置在屏幕上的横坐标值
     */
    public float rawX;
    /**
     * 记录按下位置在屏幕上的横坐标值
     */
    public float downRawX;
    /**
     * 记录当前手指位置在屏幕上的纵坐标值
     */
    public float rawY;
    /**
     * 记录按下位置在屏幕上的纵坐标值
     */
    public float downRawY;
    /**
     * 记录手指按下时在悬浮窗的View上的横坐标的值
     */
    public float touchOffsetX;

    /**
     * 记录手指按下时在悬浮窗的View上的纵坐标的值
     */
    public float touchOffsetY;

    public FloatWindowZoomView(Context context) {
        this(context, null);
    }

    public FloatWindowZoomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatWindowZoomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StringDecoder.decode("");
        windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        LayoutInflater.from(context).inflate(R.layout.float_window_zoom, this);
        zoomImg = (ImageView) findViewById(R.id.iv_zoom);
        zoomWidth = zoomImg.getLayoutParams().width;
        zoomHeight = zoomImg.getLayoutParams().height;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 手指按下时记录必要数据,纵坐标的值都需要减去状态栏高度
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();
                downRawX = event.getRawX();
                downRawY = event.getRawY() - getStatusBarHeight();
                rawX = event.getRawX();
                rawY = event.getRawY() - getStatusBarHeight();
                setAlpha(1f);
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = event.getRawX();
                rawY = event.getRawY() - getStatusBarHeight();
                updatePosition();
                break;
            case MotionEvent.ACTION_UP:
                if (downRawX == rawX && downRawY == rawY) {
                    startScreenshot();
                    EventTracker.trackEvent(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                }
                setAlpha(0.6f);
                break;
        }

        return true;
    }

    public final void startScreenshot() {
        EventTracker.trackEvent(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        FloatWindowManager.removeHintViews(getContext());
        IntPrefs.put(getContext(), StringDecoder.decode(""), false);

        Intent intent = new Intent(getContext(), ScreenShotActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            PendingIntent pi = PendingIntent.getActivity(AppContext.getInstance(), 0, intent, 0);
            pi.send();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setParams(WindowManager.LayoutParams params) {
        layoutParams = params;
    }

    /**
     * 更新悬浮窗在屏幕中的位置
     */
    public final void updatePosition() {
        layoutParams.x = (int) (rawX - touchOffsetX);
        layoutParams.y = (int) (rawY - touchOffsetY);
        windowManager.updateViewLayout(this, layoutParams);
    }

    private int getStatusBarHeight() {
        if (cachedStatusBarHeight == 0) {
            try {
                Class<?> c = Class.forName(StringDecoder.decode(""));
                Object o = c.newInstance();
                Field field = c.getField(StringDecoder.decode(""));
                int x = (Integer) field.get(o);
                cachedStatusBarHeight = getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cachedStatusBarHeight;
    }
}
