package com.evremex.fwbattery.modules.NotificationFuncRelevant;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quaveza.EventTracker;
import com.quaveza.FeatureFlags2;
import com.quaveza.NotificationAccessHelper2;
import com.quaveza.NotificationHelper;
import com.quaveza.StringDecoder;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;

public class NotificationWelcomeActivity extends AbstractBaseActivity {

    private static final String ARG_SOURCE = StringDecoder.decode("");
    public TextView cleanNotiView;
    public TextView notiContentView;

    public LottieAnimationView notiLottieView;

    public AnimatorSet animatorSet = null;

    private static final int REQUEST_CODE_FOR_NOTIFICATION_ENABLE = 10;

    public String launchSource = "";

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public NotificationWelcomeActivity() {
        // The decoded value is not used.
        StringDecoder.decode("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noti_welcome);

        initViews();
    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FOR_NOTIFICATION_ENABLE) {

            if (NotificationAccessHelper2.InstanceHolder.getInstance().isAccessEnabled(this)
            ) {
                EventTracker.logEvent(StringDecoder.decode(""));
                if (NotificationAccessHelper2.InstanceHolder.getInstance().getNotificationCount() > 0) {
                    NotificationHelper.InstanceHolder.getInstance().checkAndNotify(this);

                    Intent intent = new Intent(this, NotificationListActivity.class);
                    intent.putExtra(ARG_SOURCE,launchSource);
                    startActivity(intent);
                }

                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        FeatureFlags2.trackBackPressed(this);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (notiLottieView != null) {
            notiLottieView.cancelAnimation();
        }
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }

        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        EventTracker.logEvent(StringDecoder.decode(""));
    }

    @Override
    public void onResume() {

        notiLottieView.setVisibility(View.VISIBLE);
        notiLottieView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (notiLottieView != null) {
                    notiLottieView.playAnimation();
                }
            }
        }, 500);
        super.onResume();
        EventTracker.logPageView(StringDecoder.decode(""));
    }

    
    public final void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.id_toolbar);
        toolbar.setTitle(R.string.title_notification_welcome);
        // -1 is opaque white
        toolbar.setTitleTextColor(-1);
        toolbar.setNavigationIcon(R.drawable.cl_backicon_white_1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public final void initViews() {

        setupToolbar();
        cleanNotiView = (TextView) findViewById(R.id.tv_clean_noti);
        notiContentView = (TextView) findViewById(R.id.tv_noti_content);

        String imgFolder = StringDecoder.decode("");
        String animPath = StringDecoder.decode("");
        LottieAnimationView notiLottie = (LottieAnimationView) findViewById(R.id.noti_lottie);
        setupAnimation(notiLottie, imgFolder, animPath);
        notiLottieView = notiLottie;
        notiContentView.setAlpha(0f);



        cleanNotiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.logEvent(StringDecoder.decode(""));
                if (!NotificationAccessHelper2.InstanceHolder.getInstance().isAccessEnabled(NotificationWelcomeActivity.this)) {
                    EventTracker.logEvent(StringDecoder.decode(""));
                    NotificationHelper.InstanceHolder.getInstance().setEnabled(true);
                    try {
                        startActivityForResult(new Intent(StringDecoder.decode(""))
                                , REQUEST_CODE_FOR_NOTIFICATION_ENABLE);
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(NotificationWelcomeActivity.this, NotiPermissiionShowActivity.class));
                            }
                        }, 1000);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    Intent intent = new Intent(NotificationWelcomeActivity.this, NotificationListActivity.class);
                    intent.putExtra(ARG_SOURCE,launchSource);
                    startActivity(intent);
                    finish();
                }
            }
        });

        Intent intent = getIntent();
        if (intent!=null) {
            launchSource = intent.getStringExtra(ARG_SOURCE);
            if (StringDecoder.decode("").equals(launchSource)) {
                EventTracker.logEventParam(StringDecoder.decode(""), StringDecoder.decode(""));

            } else if (StringDecoder.decode("").equals(launchSource)) {
                EventTracker.logEventParam(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
    }

    public final void setupAnimation(LottieAnimationView lav, String imgFolder, String fileName) {
        lav.useHardwareAcceleration();
        lav.setImageAssetsFolder(imgFolder);
        lav.setAnimation(fileName);
        lav.setRepeatCount(0);
    }
}
