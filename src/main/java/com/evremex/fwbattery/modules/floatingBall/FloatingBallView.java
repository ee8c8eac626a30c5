package com.evremex.fwbattery.modules.floatingBall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.view.PercentTextView;
import com.gdx.fengwo.battery.R;
import com.quaveza.BatteryStatusHelper;
import com.quaveza.StringDecoder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.quaveza.FloatingBallManager;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import com.quaveza.AppContext;
import io.reactivex.functions.Consumer;
import com.quaveza.DensityUtils;
import com.quaveza.PreferenceStore;
import com.quaveza.FontProvider;
import com.quaveza.EventTracker;

import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

public class FloatingBallView extends RelativeLayout implements View.OnTouchListener, View.OnClickListener {

    public FloatingBallView(Context context) {
        this(context, null);
    }

    public FloatingBallView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public PercentTextView contentText;
    public WindowManager.LayoutParams layoutParams;
    public float lastRawX = 0.0f;
    public float lastRawY = 0.0f;
    public float downRawX = 0.0f;
    public FloatBallView floatBall;
    public Disposable timerDisposable;
    public Context viewContext;
    public Context hostContext;
    public Handler handler = new Handler(Looper.getMainLooper());

    public static PercentTextView getContentText(FloatingBallView view) {
        return view.contentText;
    }

    public static Context getHostContext(FloatingBallView view) {
        return view.hostContext;
    }

    public static FloatBallView getFloatBall(FloatingBallView view) {
        return view.floatBall;
    }

    public FloatingBallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewContext = context;
        hostContext = context;
        initViews();
    }

    public void refreshFloatBall() {
        if (floatBall != null) {
            floatBall.refresh();
        }
    }

    public final void initViews() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_floating_widget_window, this, true);
        contentText = root.findViewById(R.id.tv_floating_ball_content);
        floatBall = root.findViewById(R.id.fbv_float_ball_bg);
        contentText.setFloatBallView(floatBall);
        contentText.setTypeface(FontProvider.getTypeface());
        contentText.setPercent(BatteryStatusHelper.getInstance().getLevel(), 1500L, true);
        floatBall.setProgress(BatteryStatusHelper.getInstance().getLevel() / 100f);
        EventTracker.trackValue(
                StringDecoder.decode(""),
                BatteryStatusHelper.getInstance().getLevel() + StringDecoder.decode("")
        );
        PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
        setOnTouchListener(this);
        setOnClickListener(this);
        layoutParams = FloatingBallManager.getInstance().getLayoutParams();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        timerDisposable = Observable.interval(2L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) throws Exception {
                        contentText.setPercent(BatteryStatusHelper.getInstance().getLevel(), 1500L, true);
                    }
                });

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = event.getRawX();
                contentText.setTextColor(getResources().getColor(R.color.white));
                break;
            case MotionEvent.ACTION_MOVE:
                float currentRawX = event.getRawX();
                float currentRawY = event.getRawY();
                float deltaX = currentRawX - lastRawX;
                float deltaY = currentRawY - lastRawY;
                layoutParams.x += deltaX;
                layoutParams.y += deltaY;
                FloatingBallManager.getInstance().updateLayout(layoutParams);
                lastRawX = currentRawX;
                lastRawY = currentRawY;
                break;
            case MotionEvent.ACTION_UP:
                contentText.setTextColor(getResources().getColor(R.color.dark_white));
                float x = event.getRawX();
                float half = DensityUtils.getScreenWidth(getContext()) / 2f;
                // snap the ball to the nearer screen edge
                if (x > half) {
                    layoutParams.x = (int) (half * 2 - getMeasuredHeight());
                } else {
                    layoutParams.x = 0;
                }
                FloatingBallManager.getInstance().updateLayout(layoutParams);
                int touchSlop = ViewConfiguration.get(AppContext.getContext()).getScaledTouchSlop();
                float xDiff = Math.abs(x - downRawX);
                if (xDiff > touchSlop) {
                    return true;
                }
                break;
            default:
                break;
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        if (viewContext != null) {
            try {
                PreferenceStore.putBoolean(StringDecoder.decode(""), true);
                PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (floatBall != null) {
            floatBall.startClickEffect();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (floatBall != null) {
                    floatBall.stopClickEffect();
                }
                try {
                    Intent intent = new Intent(hostContext, MainActivity.class);
                    intent.putExtra(StringDecoder.decode(""), true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    hostContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FloatingBallManager.getInstance().removeBall();
            }
        }, 1000L);
        EventTracker.track(
                StringDecoder.decode("")
        );
    }

    /** Stops the battery updates; FloatingBallManager calls it before removing the ball. */
    public void release() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }
}
