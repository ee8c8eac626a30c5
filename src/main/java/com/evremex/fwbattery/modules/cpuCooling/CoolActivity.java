package com.evremex.fwbattery.modules.cpuCooling;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.quaveza.ActivityStateUtil;
import com.quaveza.AppInfo;
import com.quaveza.AppListExporter;
import com.quaveza.BoostHelper;
import com.quaveza.AppListLoader;
import com.quaveza.BaseAsyncTask;
import com.quaveza.BatteryStatusHelper;
import com.quaveza.CleanupStats;
import com.quaveza.DialogHelper;
import com.quaveza.EventTracker;
import com.quaveza.StringDecoder;
import com.evremex.fwbattery.modules.CleanAnimActivity;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.AppListsActivity;
import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.gdx.fengwo.battery.R;

import java.util.List;

public class CoolActivity extends BaseActivity {
    @BindView(R.id.lottie_layer)
    public LottieAnimationView animationView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_tip)
    public TextView tv_tip;
    @BindView(R.id.btn_ok)
    public TextView btn_ok;
    @BindView(R.id.tv_cpu_temp)
    public TextView tv_cpu_temp;
    @BindView(R.id.group_detail)
    public Group groupDetail;
    @BindView(R.id.adView)
    public RelativeLayout adView;
    public int animCount = 0;
    public List<AppInfo> appList;
    public static BoostHelper coolingCache = new BoostHelper();

    @Override
    public int getLayoutId() {
        return R.layout.activity_cool;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        animationView.playAnimation();
        super.onResume();
    }

    @OnClick({R.id.btn_ok, R.id.btn_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                applyAppList();
                startActivity(new Intent(this, CleanAnimActivity.class)
                        .putExtra(StringDecoder.decode(""), 1));
                EventTracker.trackEventWithParam(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                finish();
                break;
            case R.id.btn_detail:
                startActivity(new Intent(this, AppListsActivity.class).putExtra(StringDecoder.decode(""), 1)
                        .putExtra(StringDecoder.decode(""), tv_cpu_temp.getText()));
                finish();
                break;
        }
    }

    // 返回时按当前状态弹出确认框
    @Override
    public void onBackPressed() {
        if (groupDetail.getVisibility() == View.VISIBLE) {
            showConfirmDialog(1, R.drawable.back_cool_icon, StringDecoder.decode("") + tv_cpu_temp.getText().toString() + StringDecoder.decode(""));
            EventTracker.trackEvent(StringDecoder.decode(""));
        } else {
            showConfirmDialog(2, R.drawable.back_cool_icon, StringDecoder.decode(""));
            EventTracker.trackEvent(StringDecoder.decode(""));
        }
    }

    // 显示确认弹框
    public final void showConfirmDialog(int confirmEventType, int iconId, String content) {
        DialogHelper.show(this, iconId, content, () -> {
            if (confirmEventType == 1)
                EventTracker.trackEvent(StringDecoder.decode(""));
            if (confirmEventType == 2)
                EventTracker.trackEvent(StringDecoder.decode(""));
        }, () -> {
            if (confirmEventType == 2)
                EventTracker.trackEvent(StringDecoder.decode(""));
            if (confirmEventType == 1)
                EventTracker.trackEvent(StringDecoder.decode(""));
            goHomeAndFinish();
        });
    }

    public final void goHomeAndFinish() {
        if (!MainActivity.isVisible)
            startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void initViews() {

        setStatusBarLightMode(this, false);
        toolbar.setTitle(StringDecoder.decode(""));
        btn_ok.setText(StringDecoder.decode(""));

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        new AppLoadTask().execute();
        animationView.setImageAssetsFolder(StringDecoder.decode(""));
        animationView.setAnimation(StringDecoder.decode(""));
        animationView.useHardwareAcceleration();
        animationView.setRepeatCount(1);

        animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation.getAnimatedFraction() == 1) {
                    if (++animCount == 2 && ActivityStateUtil.isAlive(CoolActivity.this)) {
                        if (tv_tip != null) {
                            tv_tip.setText(StringDecoder.decode(""));
                            refreshCpuTemp(CoolActivity.this);
                        }
                    }
                }
            }
        });

        EventTracker.trackEventWithParam(StringDecoder.decode(""),Pair.create(StringDecoder.decode(""),StringDecoder.decode("")));
    }

    public static void refreshCpuTemp(CoolActivity coolActivity) {
        coolActivity.updateCpuTemp();
    }

    public final void updateCpuTemp() {
        int result = BatteryStatusHelper.isCooled() ? 35 : CleanupStats.getCpuTemp();
        groupDetail.setVisibility(View.VISIBLE);
        tv_cpu_temp.setText(result + StringDecoder.decode(""));
    }

    public final void applyAppList() {
        if (appList != null && appList.size() > 0)
            AppListExporter.export(this, appList, null);
    }

    public class AppLoadTask extends BaseAsyncTask<Void, Void, List<AppInfo>> {


        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public List<AppInfo> doInBackground(Void... voids) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appList = AppListLoader.getInstance().loadApps(CoolActivity.this, 0);
            } else {
                appList = AppListLoader.getInstance().loadApps();
            }
            return appList;
        }

        @Override
        public void onPostExecute(List<AppInfo> result) {
            super.onPostExecute(result);
            coolingCache.update(result);
        }
    }


}
