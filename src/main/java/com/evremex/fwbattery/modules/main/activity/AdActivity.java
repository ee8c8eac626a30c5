package com.evremex.fwbattery.modules.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.SplashActivity;
import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.AdConfig.AdSlotIds;
import com.quaveza.EarnFacade;
import com.quaveza.EventDispatcher;
import com.quaveza.EventTracker;
import com.quaveza.LaunchChecker;
import com.quaveza.Logger3;
import com.quaveza.MessageEvent;
import com.quaveza.StringDecoder;

public class AdActivity extends BaseActivity {

    @BindView(R.id.fl_ad_group)
    public FrameLayout frameLayout;

    public boolean adFinished;
    public boolean destroyed = false;
    public boolean hasTargetUrl = false;
    public String targetUrl = StringDecoder.decode("");

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutRunnable = () -> {
        EventTracker.track(StringDecoder.decode(""),
                Pair.create(StringDecoder.decode(""), destroyed ?
                        StringDecoder.decode("") :
                        StringDecoder.decode("")));
        if (!adFinished) {
            startMainActivity();
            finish();
        }
    };

    public final static String defaultTarget;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        defaultTarget = StringDecoder.decode("");
    }

    /**
     * 跳转到对应的目标Activity
     */
    public final void startMainActivity() {
        if (!MainActivity.isVisible || hasTargetUrl) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        if (intent.getExtras() != null && intent.getExtras().containsKey(StringDecoder.decode(""))) {
            String urlValue = intent.getExtras().getString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(urlValue)) {
                hasTargetUrl = true;
                targetUrl = urlValue;
            }
        }
    }

    public final void loadAds() {
        adFinished = true;


        if (hasTargetUrl) {
            goToMain(false);
        } else {
            EventTracker.track(StringDecoder.decode(""),
                    Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));

            EventDispatcher.getInstance().post(new MessageEvent<>(80020));

            EventDispatcher.getInstance().post(new MessageEvent<>(80028));
        }
    }

    @Override
    public void onDestroy() {
        markDestroyed();
        Logger3.log(StringDecoder.decode(""));
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger3.log(StringDecoder.decode(""));
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger3.log(StringDecoder.decode(""));
        SplashActivity.resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger3.log(StringDecoder.decode(""));
        // onPause后又返回这里的，需要重新触发结束动作
        if (SplashActivity.pendingStart && SplashActivity.resumed && !adFinished) {
            if (frameLayout != null) {
                frameLayout.removeAllViews();
            }
            loadAds();
            finish();
        }
        SplashActivity.resumed = true;
    }

    public final void markDestroyed() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    public final void scheduleTimeout() {
        handler.postDelayed(timeoutRunnable, 10 * 1000);
    }

    @Override
    public void initViews() {
        readIntentExtras();

        AdSlotIds.init();

        if (hasTargetUrl && LaunchChecker.isInvalidLaunch(this)) {
            if (!defaultTarget.equals(targetUrl)) {
                goToMain(true);
                finish();
                return;
            }
        }

        EarnFacade.showActivity(this);


        EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        scheduleTimeout();

        EventTracker.track(StringDecoder.decode(""),
                Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));

        loadAds();
        finish();

    }

    public final void goToMain(boolean forced) {

        startMainActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad;
    }
}
