package com.evremex.fwbattery.modules.floatview;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evremex.fwbattery.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.evremex.fwbattery.modules.storage.ScanJunkActivity;
import com.evremex.fwbattery.modules.viruskillnew.VirusKillActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.FloatWindowManager;
import com.quaveza.PreferenceStore;
import com.quaveza.EventTracker;
import com.quaveza.IntPrefs;

import java.lang.reflect.Field;

/**
 * 悬浮球小悬浮窗
 * 点击可以变成大悬浮框
 */

public class FloatWindowSmallView extends LinearLayout {

    /**
     * 悬浮框的宽
     */
    public static int smallWidth;

    /**
     * 悬浮框的高
     */
    public static int smallHeight;

    // 记录火箭图像的宽
    public int rocketWidth;

    // 记录火箭图像的高
    public int rocketHeight;

    /**
     * 记录系统状态栏的高度
     */
    public static int cachedStatusBarHeight;

    public static boolean dragging;
    /**
     * 用于更新系统悬浮窗口的位置
     */
    public WindowManager windowManager;

    /**
     * 小悬浮窗View的参数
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
     * 记录手指按下时在屏幕上的纵坐标的值
     */
    public float downY;

    /**
     * 记录手指按下时在小悬浮窗的View上的横坐标的值
     */
    public float touchOffsetX;

    /**
     * 记录手指按下时在小悬浮窗的View上的纵坐标的值
     */
    public float touchOffsetY;

    /**
     * 悬浮球所在的布局
     */
    public RelativeLayout smallWindowLayout;

    /**
     * 悬浮球图像
     */
    public ImageView imgRocket;
    public WaterWaveProgress waterWaveProgress;
    /**
     * 火箭图像
     */
    public ImageView rocketImg;

    /**
     * 火箭发射的次数，用于轮换弹出的对话框
     */
    public int clickCount;

    public String []permissions = new String[]{StringDecoder.decode("")};
    public FloatWindowSmallView(Context context) {
        this(context, null);
    }

    public FloatWindowSmallView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatWindowSmallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(""));
        LayoutInflater.from(context).inflate(R.layout.float_window_small, this);
        smallWindowLayout = (RelativeLayout) findViewById(R.id.small_window_layout);
        imgRocket = (ImageView) findViewById(R.id.img_rocket);
        smallWidth = smallWindowLayout.getLayoutParams().width;
        smallHeight = smallWindowLayout.getLayoutParams().height;
        rocketImg = (ImageView) findViewById(R.id.rocket_img);
        rocketWidth = rocketImg.getLayoutParams().width;
        rocketHeight = rocketImg.getLayoutParams().height;
        waterWaveProgress = (WaterWaveProgress) findViewById(R.id.waterWaveProgress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                // 手指按下时记录必要数据,纵坐标的值都需要减去状态栏高度
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();
                downRawX = event.getRawX();
                downY = event.getRawY() - getStatusBarHeight();
                rawX = event.getRawX();
                rawY = event.getRawY() - getStatusBarHeight();
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = event.getRawX();
                rawY = event.getRawY() - getStatusBarHeight();
                // 拖动悬浮球时隐藏悬浮球显示火箭
                adjustLayout();
                updatePosition();
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                // 如果手指离开屏幕时，悬浮窗与固定火箭重合，则视为点击火箭清理
                if (FloatWindowManager.isOverlappingRocket()) {
                    startProgressTask();
                    EventTracker.trackEvent(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                } else {
                    adjustLayout();
                    if (downRawX == rawX && downY == rawY) {
                        handleClick();
                        EventTracker.trackEvent(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                    }
                }
                break;
        }

        return true;
    }

    public final void startProgressTask() {
        ProgressTask progressTask = new ProgressTask();
        progressTask.execute();
    }

    public void setParams(WindowManager.LayoutParams params) {
        layoutParams = params;
    }


    public class ProgressTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            while (layoutParams.y > 0) {
                layoutParams.y -= 100;
                publishProgress();
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            try {
                // 暂停0.5秒后显示火箭图片，并弹出对话框
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Void... values) {
            if (getWindowToken() != null) {
                windowManager.updateViewLayout(FloatWindowSmallView.this, layoutParams);
            }
        }

        @Override
        public void onPostExecute(Void aVoid) {
            EventTracker.trackEvent(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
            PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
            smallWindowLayout.setVisibility(GONE);
            rocketImg.setVisibility(VISIBLE);
            FloatWindowManager.hideRocketLauncher(getContext());
            smallWindowLayout.setVisibility(GONE);
            rocketImg.setVisibility(GONE);

            adjustLayout();
            // 火箭位置停在前一秒拖动到的位置
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            if (rawX > displayMetrics.widthPixels / 2) {
                layoutParams.x = displayMetrics.widthPixels;
            } else {
                layoutParams.x = 0;
            }
            layoutParams.y = (int) (downY - touchOffsetY);
            windowManager.updateViewLayout(FloatWindowSmallView.this, layoutParams);

            waterWaveProgress.setVisibility(GONE);
            imgRocket.setVisibility(VISIBLE);
            imgRocket.setImageResource(R.drawable.green_rocket);
            long scanJunkShowTime = IntPrefs.get(getContext(), StringDecoder.decode(""), 0l);
            String describe;
            long currentTime = System.currentTimeMillis();
            if (currentTime - scanJunkShowTime > 60 * 1000)
                describe = StringDecoder.decode("");
            else
                describe = StringDecoder.decode("");
            IntPrefs.put(getContext(), StringDecoder.decode(""), System.currentTimeMillis());
            switch (clickCount % 3) {
                case 0:
                    FloatWindowManager.showDialog(getContext(), describe, StringDecoder.decode(""), StringDecoder.decode(""), R.drawable.icon_dialog_junk, StringDecoder.decode(""), () -> {
                        EventTracker.trackEvent(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                        //弹出对话框后点击对话框的确定按钮以后的动作,跳到相应的activity界面
                        startActivityIfPermitted(new Intent(getContext(), ScanJunkActivity.class));
                    });
                    break;

                case 1:
                    FloatWindowManager.showDialog(getContext(), describe, StringDecoder.decode(""), StringDecoder.decode(""), R.drawable.icon_dialog_wechat, StringDecoder.decode(""), () -> {
                        EventTracker.trackEvent(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                        //弹出对话框后点击对话框的确定按钮以后的动作,跳到相应的activity界面
                        startActivityIfPermitted(new Intent(getContext(), WeChatCleanActivity.class));
                    });
                    break;

                case 2:
                    FloatWindowManager.showDialog(getContext(), describe, StringDecoder.decode(""), StringDecoder.decode(""), R.drawable.icon_dialog_deep, StringDecoder.decode(""), () -> {
                        // 弹出对话框后点击对话框的确定按钮以后的动作,跳到相应的activity界面
                        startActivityIfPermitted(VirusKillActivity.newIntent(getContext()));
                    });
                    break;
            }

            clickCount++;
        }
    }

    public void showProgress() {
        waterWaveProgress.setVisibility(VISIBLE);
        imgRocket.setVisibility(GONE);
    }

    /**
     * 处理小悬浮窗的点击事件
     */
    public final void handleClick() {
        FloatWindowManager.showBigView(getContext());
        FloatWindowManager.hideSmallView(getContext());
    }

    /**
     * 更新小悬浮窗在屏幕中的位置
     */
    public final void updatePosition() {
        layoutParams.x = (int) (rawX - touchOffsetX);
        layoutParams.y = (int) (rawY - touchOffsetY);
        windowManager.updateViewLayout(this, layoutParams);
        FloatWindowManager.updateRocketState();
    }

    /**
     * 调整悬浮窗的位置，根据手指拖动与否对外观做出适配
     */
    public final void adjustLayout() {
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        if (dragging && rocketImg.getVisibility() != VISIBLE) {
            // 由大悬浮球变成火箭
            layoutParams.width = rocketWidth;
            layoutParams.height = rocketHeight;
            windowManager.updateViewLayout(this, layoutParams);
            smallWindowLayout.setVisibility(GONE);
            rocketImg.setVisibility(VISIBLE);
            FloatWindowManager.showRocketLauncher(getContext());
            // 纵坐标回到手指按下时的位置
            layoutParams.y = (int) (downY - touchOffsetY);
        } else if (!dragging) {
            // 由火箭变成大悬浮球
            layoutParams.width = smallWidth;
            layoutParams.height = smallHeight;
            windowManager.updateViewLayout(this, layoutParams);
            smallWindowLayout.setVisibility(VISIBLE);
            rocketImg.setVisibility(GONE);
            FloatWindowManager.hideRocketLauncher(getContext());
        }

        // 停靠在屏幕边沿
        if (rawX > displayMetrics.widthPixels / 2) {
            layoutParams.x = displayMetrics.widthPixels;
        } else {
            layoutParams.x = 0;
        }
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

    public void startActivityIfPermitted(Intent intent) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                // 没有所需权限时不跳转
                return;
            }
        }
        // 都有所需权限，直接跳转
        getContext().startActivity(intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                .putExtra(StringDecoder.decode(""), false)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
    }
}
