package com.evremex.fwbattery.modules.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Pair;
import android.widget.FrameLayout;

import com.evremex.fwbattery.MyApp;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.AppConfig;
import com.quaveza.AdConfig;
import com.quaveza.Analytics;
import com.quaveza.AppContext;
import com.quaveza.PermissionUtils2;
import com.quaveza.Logger3;
import com.quaveza.PrivacyDialog;
import com.quaveza.PreferenceStore;
import com.quaveza.ForegroundTimer;
import com.quaveza.Bootstrap;
import com.quaveza.AppUtils;
import com.quaveza.EventTracker;
import com.quaveza.AppFlags;
import com.quaveza.IntPrefs;

import java.util.Arrays;

public class SplashActivity extends AppCompatActivity {

    public volatile boolean mStarted = false;

    public static final int[] themes = new int[]{
            R.style.AppSplash,
            R.style.AppSplash,
            R.style.AppSplash,
    };
    public static final String[] blockedChannels = new String[]{
            StringDecoder.decode("") ,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("") ,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
            ,StringDecoder.decode("") ,
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    public boolean permanentlyDenied;
    public int remainingTicks = 1;
    public CountDownTimer countDownTimer;

    public final Handler handler = new Handler(Looper.getMainLooper()) {

        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                remainingTicks--;
                if (remainingTicks <= 0) {
                    checkChannelAndProceed();
                } else {
                    ForegroundTimer.Companion.log(SplashActivity.this, StringDecoder.decode("") + remainingTicks);
                    sendEmptyMessageDelayed(1, 100);
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            goToMain();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();

        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_splash);

        {
            ForegroundTimer.Companion.log(SplashActivity.this, StringDecoder.decode(""));
        }

        warmUp();
        initAdGroup();
        createTimer();
        if (PreferenceStore.getBoolean(StringDecoder.decode(""), false)) {
            checkPermissionsAndProceed();
        } else {
            EventTracker.trackProperty(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
            startPolling();
        }

        {
            ForegroundTimer.Companion.log(SplashActivity.this, StringDecoder.decode(""));
        }

        Analytics.recordEvent(18);
        Analytics.recordValues(17, 0, 0);

        Bootstrap.init();
    }

    @Override
    public void onDestroy() {
        Logger3.log(StringDecoder.decode(""));

        {
            ForegroundTimer.Companion.log(SplashActivity.this, StringDecoder.decode(""));
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger3.log(new Object[]{StringDecoder.decode("")});
        resumed = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 9562) {
            for (int i = 0; i < grantResults.length; i++) {
                int grantResult = grantResults[i];
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    if (StringDecoder.decode("").equals(permissions[i])) {
                        EventTracker.trackProperty(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                    }

                    if (!permissions[i].equals(StringDecoder.decode(""))) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            permanentlyDenied = true;
                        }
                        break;
                    }
                } else {
                    if (StringDecoder.decode("").equals(permissions[i])) {
                        EventTracker.trackProperty(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                    }
                }
            }

            if (permanentlyDenied) {
                PermissionUtils2.openSettings(this, 1000);
            } else {
                goToMain();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger3.log(new Object[]{StringDecoder.decode("")});
        if (pendingStart && resumed && !mStarted) {
            startMainActivity();
        }
        resumed = true;
    }

    public final void initAdGroup() {
        FrameLayout layout = (FrameLayout) findViewById(R.id.fl_ad_group);
    }

    @SuppressLint("CheckResult")
    public static void warmUp() {

    }
    public final void createTimer() {
        countDownTimer = new CountDownTimer(7000L, 1000L) {
            @Override
            public void onFinish() {
                EventTracker.track(StringDecoder.decode(""));
                startMainActivity();
            }

            @Override
            public void onTick(long l) {
            }
        };
    }

    public final void applyTheme() {
        if (AdConfig.useDefaultTheme()) {
            setTheme(R.style.AppSplash);
            return;
        }
        //Choose themes
        int selected = IntPrefs.get(this, StringDecoder.decode(""), 0);
        setTheme(themes[selected % themes.length]);
        IntPrefs.put(this, StringDecoder.decode(""), selected + 1);
    }

    public final void checkChannelAndProceed() {
        String channel = AppUtils.getChannel();
        if (Arrays.asList(blockedChannels).contains(channel)) {
            ForegroundTimer.Companion.log(SplashActivity.this, StringDecoder.decode(""));
            PrivacyDialog.show(this, new PrivacyDialog.Callback() {
                public boolean done = false;

                @Override
                public void onConfirm() {
                    if (!done) {
                        ((MyApp) AppContext.getApp()).startApp();
                        done = !done;
                    }
                    PreferenceStore.putBoolean(StringDecoder.decode(""), true);
                    EventTracker.trackProperty(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                    checkPermissionsAndProceed();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
            Logger3.log(new Object[]{StringDecoder.decode("") + Math.abs(AppContext.startTime - System.currentTimeMillis())});
        } else {
            checkPermissionsAndProceed();
        }
    }

    public final void startPolling() {
        handler.sendEmptyMessageDelayed(1, 100);
    }

    public final void goToMain() {
        startMainActivity();
    }

    public final void checkPermissionsAndProceed() {
        boolean requested = PreferenceStore.getBoolean(AppConfig.getKeyPrefix() + StringDecoder.decode(""), false);

        if (PermissionUtils2.hasPermissions( this, MainActivity.requiredPermissions) || requested) {
            goToMain();
        } else {
            PreferenceStore.putBoolean(AppConfig.getKeyPrefix() + StringDecoder.decode(""), true);
            ActivityCompat.requestPermissions(this, MainActivity.requiredPermissions, 9562);
        }
    }

    public static boolean pendingStart = false;
    public static boolean resumed = false;

    public final void startMainActivity() {
        if (AppFlags.isSet()) {
            AppFlags.clear();
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(StringDecoder.decode(""), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
        Logger3.log(StringDecoder.decode(""));
        mStarted = true;
        finish();
    }

}
