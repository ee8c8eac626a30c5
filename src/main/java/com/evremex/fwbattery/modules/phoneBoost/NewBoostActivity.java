package com.evremex.fwbattery.modules.phoneBoost;

import android.content.Intent;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.constraint.Group;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.evremex.fwbattery.modules.CleanAnimActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.AppListsActivity;
import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.evremex.fwbattery.view.AccessAnimView;
import com.gdx.fengwo.battery.R;
import com.quaveza.AdConfig;
import com.quaveza.AdRegistry;
import com.quaveza.AppInfo;
import com.quaveza.AppListExporter;
import com.quaveza.AppListLoader;
import com.quaveza.BaseAsyncTask;
import com.quaveza.BoostHelper;
import com.quaveza.DensityUtils;
import com.quaveza.EventTracker;
import com.quaveza.DebugLog;
import com.quaveza.StringDecoder;
import com.quaveza.SystemInfo;

import java.text.DecimalFormat;
import java.util.List;

public class NewBoostActivity extends BaseActivity {

    @BindView(R.id.tv_progress)
    public TextView tvProgress;
    @BindView(R.id.group_detail)
    public Group groupDetail;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.id_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.lottie_layer)
    public LottieAnimationView lottieAnimView;
    @BindView(R.id.constraintLayout)
    public ConstraintLayout constraintLayout;
    @BindView(R.id.adView)
    public RelativeLayout adView;
    @BindView(R.id.boost_access_view)
    public AccessAnimView acceview;
    public String percentText;
    public List<AppInfo> appList;

    public static BoostHelper boostHelper = new BoostHelper();

    public NewBoostActivity() {
        StringDecoder.decode("");
    }

    /**
     * 调整lottie动画的约束，使其顶部对齐statusBar底部
     */
    public final void adjustLottieConstraint() {
        int statusBarHeight = DensityUtils.getStatusBarHeight(this);
        if (statusBarHeight > 0) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            constraintSet.connect(R.id.lottie_layer, ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP, statusBarHeight);
            constraintSet.applyTo(constraintLayout);
        }
    }

    @Override
    public void onDestroy() {
        // 释放lottie动画资源
        if (lottieAnimView != null) {
            lottieAnimView.cancelAnimation();
            lottieAnimView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.trackPage(StringDecoder.decode(""));
    }

    @OnClick({R.id.btn_detail, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_detail:
                startActivity(new Intent(this, AppListsActivity.class).putExtra(StringDecoder.decode(""), 7));
                finish();
                break;
            case R.id.btn_ok:
                openResultPage();
                EventTracker.trackEvent(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startActivity(new Intent(this, CleanAnimActivity.class).putExtra(StringDecoder.decode(""), 7));
                finish();
                break;
        }

    }

    public final void openResultPage() {
        if (appList != null && appList.size() > 0) {

            AppListExporter.export(NewBoostActivity.this, appList, null);
        }
    }

    /**
     * 扫描手机上的APP,并计算内存占用
     */
    public class ScanTask extends BaseAsyncTask<Void, Void, List<AppInfo>> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public List<AppInfo> doInBackground(Void... param) {
            // Android 8.0 及以上使用带 Context 的加载方式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                appList = AppListLoader.getInstance().loadApps(NewBoostActivity.this, 0);
            } else {
                appList = AppListLoader.getInstance().loadApps();
            }


            return appList;
        }

        @Override
        public void onPostExecute(final List<AppInfo> list) {
            super.onPostExecute(list);
            if (isFinishing()) {

                return;
            }


            DecimalFormat fnum = new DecimalFormat(StringDecoder.decode(""));
            long availableMemory = SystemInfo.getAvailableMemory(NewBoostActivity.this);
            double totalMemory = SystemInfo.getTotalMemory();
            if (tvCount != null) {
                double value = (totalMemory - availableMemory) / (double) totalMemory * 100;
                tvCount.setText(fnum.format(value) + StringDecoder.decode(""));
                percentText = fnum.format(value) + StringDecoder.decode("");
            }
            boostHelper.update(list);

            acceview.setListInfoSize(appList.size());
            acceview.showHjLine();


        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_boost;
    }

    @Override
    public void initViews() {
        setStatusBarLightMode(this, false);
        if (getIntent() != null) {
            String extra = getIntent().getStringExtra(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(extra)) {
                boolean isShow = getIntent().getBooleanExtra(StringDecoder.decode(""),false);
                if (isShow) {
                    AdRegistry.showAd(AdConfig.AdSlotIds.BOOST);
                }

                EventTracker.trackEvent(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));

            }
        }
        toolbar.setTitle(StringDecoder.decode(""));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        adjustLottieConstraint();
        new ScanTask().execute();
        EventTracker.trackEvent(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        acceview.showSizeBar(true);
        acceview.setListener(new AccessAnimView.ProgressListener() {
            @Override
            public void onProgress(int percent) {

            }

            @Override
            public void onFinished() {
                DebugLog.d(StringDecoder.decode(""));
                if (groupDetail != null) {
                    groupDetail.setVisibility(View.VISIBLE);
                }
            }
        });


    }
}
