package com.evremex.fwbattery.modules.powerOptimize.activities;

import android.content.Intent;
import android.os.Build;
import android.support.constraint.Group;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.quaveza.AdConfig;
import com.quaveza.AdRegistry;
import com.quaveza.AppInfo;
import com.quaveza.AppListExporter;
import com.quaveza.BoostHelper;
import com.quaveza.AppListLoader;
import com.quaveza.BaseAsyncTask;
import com.quaveza.BatteryInfo;
import com.quaveza.ConfirmDialog;
import com.quaveza.EventTracker;
import com.quaveza.StringDecoder;
import com.evremex.fwbattery.MyApp;
import com.evremex.fwbattery.modules.CleanAnimActivity;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.powerOptimize.views.BatterySaverTextProgress;
import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.gdx.fengwo.battery.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BatteryActivity extends BaseActivity {
    public static BoostHelper appListReceiver = new BoostHelper();
    @BindView(R.id.tv_progress)
    public TextView tvProgress;
    @BindView(R.id.bs_progress)
    public BatterySaverTextProgress bsProgress;
    @BindView(R.id.group_detail)
    public Group groupDetail;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.id_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_tip)
    public TextView tv_tip;
    @BindView(R.id.lottie_layer)
    public LottieAnimationView lottieAnimView;
    public BatteryInfo batteryInfo;
    public ArrayList<AppInfo> appList = new ArrayList<>();
    // Set when the screen was opened through an intent extra rather than from the main screen
    public boolean launchedFromIntent = false;

    public final void initBatteryInfo() {
        if (batteryInfo == null) {
            try {
                batteryInfo = (BatteryInfo) MyApp.getSharedComponent().clone();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    batteryInfo = MyApp.getSharedComponent();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        if (batteryInfo != null) {
            updateTipText();
        }
    }

    public final void backToMain() {
        // Reopen the main screen unless it is still running underneath
        if (!MainActivity.isVisible || launchedFromIntent) {
            startActivity(new Intent(BatteryActivity.this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void initViews() {
        setStatusBarLightMode(this, false);

        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra(StringDecoder.decode("")))) {
            if (getIntent().getBooleanExtra(StringDecoder.decode(""), false)) {
                AdRegistry.preload(AdConfig.AdSlotIds.BATTERY_SLOT);
            }
            EventTracker.trackEvent(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
            launchedFromIntent = true;
        }
        toolbar.setTitle(StringDecoder.decode(""));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ScanTask scanTask = new ScanTask();
        scanTask.execute(new Void[0]);

        initBatteryInfo();

        lottieAnimView.setRepeatCount(3);
        lottieAnimView.setImageAssetsFolder(StringDecoder.decode(""));
        lottieAnimView.setAnimation(StringDecoder.decode(""));
        lottieAnimView.useHardwareAcceleration();
        lottieAnimView.playAnimation();

        bsProgress.setStateListener(() -> {
            if (bsProgress != null && lottieAnimView != null) {
                if (appList.size() > 0) {
                    tvCount.setText(appList.size() + "");
                } else {
                    tvCount.setText((10 + (new Random()).nextInt(20)) + "");
                }

                bsProgress.setVisibility(View.GONE);
                lottieAnimView.cancelAnimation();
                groupDetail.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void updateTipText() {
        // First entry is the hour part, second the minute part
        List<Object> timeParts = batteryInfo.getTimeParts();
        if ((int)timeParts.get(0) == 0) {
            tv_tip.setText(timeParts.get(1) + StringDecoder.decode(""));
        } else {
            tv_tip.setText(timeParts.get(0) + StringDecoder.decode("") + timeParts.get(1) + StringDecoder.decode(""));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery;
    }

    public final void showAppSelector() {
        if (appList != null && appList.size() > 0) {
            AppListExporter.export(BatteryActivity.this, appList, null);
        }
    }

    @OnClick({R.id.btn_detail, R.id.btn_ok})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_detail:
                startActivity(new Intent(this, AppListsActivity.class).putExtra(StringDecoder.decode(""), 0).putExtra(StringDecoder.decode(""), tv_tip.getText().toString()));
                finish();
                break;

            case R.id.btn_ok:
                showAppSelector();

                int count = appList.size();

                if (appList.size() == 0) {
                    count = 10 + (new Random()).nextInt(20);
                }

                startActivity(new Intent(this, CleanAnimActivity.class).putExtra(StringDecoder.decode(""), 0).putExtra(StringDecoder.decode(""), count).putExtra(StringDecoder.decode(""), tv_tip.getText().toString()));
                finish();
                break;
        }
    }

    // Collects the apps to optimize off the main thread
    public class ScanTask extends BaseAsyncTask<Void, Void, List<AppInfo>> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public List<AppInfo> doInBackground(Void... voids) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appList = (ArrayList<AppInfo>) AppListLoader.getInstance().loadApps(BatteryActivity.this, 0);
            } else {
                appList = (ArrayList<AppInfo>) AppListLoader.getInstance().loadApps();
            }

            return appList;
        }

        @Override
        public void onPostExecute(List<AppInfo> results) {
            super.onPostExecute(results);
            appListReceiver.update(results);
        }
    }

    @Override
    public void onBackPressed() {
        EventTracker.trackEvent(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));

        if (groupDetail.getVisibility() == View.VISIBLE) {
          ConfirmDialog.show(
                  BatteryActivity.this,
                  R.drawable.back_battery_icon,
                   StringDecoder.decode("") + tv_tip.getText().toString() + StringDecoder.decode(""),
                  () -> {
                  },
                  () -> BatteryActivity.this.backToMain()
          );
        } else {
          ConfirmDialog.show(
                  BatteryActivity.this,
                  R.drawable.back_battery_icon,
                  StringDecoder.decode("") + MyApp.getSharedComponent().getDescription() + StringDecoder.decode("") ,
                  () -> {},
                  () -> BatteryActivity.this.backToMain()
          );
        }
    }

    @Override
    public void onDestroy() {
        if (bsProgress != null) {
            bsProgress.stop();
            bsProgress.setStateListener(null);
        }
        if (lottieAnimView != null) {
            lottieAnimView.cancelAnimation();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        bsProgress.start(3500);
    }
}
