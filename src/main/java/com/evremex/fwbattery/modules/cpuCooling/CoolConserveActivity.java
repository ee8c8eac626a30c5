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
import com.quaveza.BaseAsyncTask;
import com.quaveza.BatteryStatusHelper;
import com.quaveza.CleanupStats;
import com.quaveza.AppListLoader;
import com.quaveza.BoostHelper;
import com.quaveza.DialogHelper;
import com.quaveza.EventTracker;
import com.quaveza.StringDecoder;
import com.evremex.fwbattery.modules.CleanAnimActivity;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.AppListsActivity;
import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.gdx.fengwo.battery.R;

import java.util.List;

public class CoolConserveActivity extends BaseActivity {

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

    public int animationEndCount = 0;
    public boolean isDeepCool=false;

    public List<AppInfo> coolItems;
    public static BoostHelper dataStore=new BoostHelper();
    @Override
    public int getLayoutId() {
        return R.layout.activity_cool;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            isDeepCool = intent.getBooleanExtra(StringDecoder.decode(""), false);
        }
    }

    @Override
    public void initViews() {
        BaseActivity.setStatusBarLightMode(this, false);
        toolbar.setTitle(StringDecoder.decode(""));
        btn_ok.setText(StringDecoder.decode(""));
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        new LoadCoolDataTask().execute();

            animationView.setImageAssetsFolder(StringDecoder.decode(""));
            animationView.setAnimation(StringDecoder.decode(""));
            animationView.useHardwareAcceleration();
            animationView.setRepeatCount(isDeepCool ? 1 : 2);
        animationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animation.getAnimatedFraction() == 1) {
                    animationEndCount++;
                    // Show the temperature details once the second run of the animation ends
                    if (animationEndCount == 2) {
                        if (!ActivityStateUtil.isActivityFinishing(CoolConserveActivity.this)) {
                            if (tv_tip != null) {
                                tv_tip.setText(StringDecoder.decode(""));
                                updateCpuTemp();
                            }
                        }
                    }
                }
            }
        });
}
    public final void updateCpuTemp() {
        int temp;
        if (BatteryStatusHelper.useDefaultTemperature()) {
            temp = 35;
        } else {
            temp = CleanupStats.getCpuTemperature();
        }
        groupDetail.setVisibility(View.VISIBLE);
        tv_cpu_temp.setText(temp+StringDecoder.decode(""));
    }
    @Override
    public void onBackPressed() {
        if(groupDetail.getVisibility()==View.VISIBLE){
            showConfirmDialog(1,R.drawable.back_cool_icon,StringDecoder.decode("")+
                    tv_cpu_temp.getText().toString()+StringDecoder.decode(""));
        }else{
            showConfirmDialog(2,R.drawable.back_cool_icon,StringDecoder.decode(""));
        }

    }

    public final void showConfirmDialog(int type,int Icon,String text) {

        DialogHelper.showDialog(this, Icon, text,()->{
            if(type==1)
                EventTracker.onEvent(StringDecoder.decode(""));
            if(type==2)
                EventTracker.onEvent(StringDecoder.decode(""));
        },()->{
            if(type==2)
                EventTracker.onEvent(StringDecoder.decode(""));
            if(type==1)
                EventTracker.onEvent(StringDecoder.decode(""));
            returnToMain();
        });
    }
    @Override
    public void onResume() {
        animationView.playAnimation();
        super.onResume();
    }
    public final void returnToMain() {
        if (!MainActivity.isVisible)
            startActivity(new Intent(CoolConserveActivity.this, MainActivity.class));
        finish();
    }
    @OnClick({R.id.btn_detail, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_detail:
                startActivity(new Intent(this, AppListsActivity.class)
                        .putExtra(StringDecoder.decode(""), 1)
                        .putExtra(StringDecoder.decode(""), tv_cpu_temp.getText()));
                finish();
                break;
            case R.id.btn_ok:
                openCoolItems();
                startActivity(new Intent(this, CleanAnimActivity.class)
                        .putExtra(StringDecoder.decode(""), isDeepCool ? 102 : 101));
                EventTracker.onEventWithParam(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                finish();
                break;
            default:
                break;
        }
    }
    public class LoadCoolDataTask extends BaseAsyncTask<Void, Void, List<AppInfo>> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public List<AppInfo> doInBackground(Void... voids) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                coolItems = AppListLoader.getInstance().loadApps(CoolConserveActivity.this,0);
            } else {
                coolItems = AppListLoader.getInstance().loadApps();
            }
            return coolItems;
        }

        @Override
        public void onPostExecute(List<AppInfo> coolDatas) {
            super.onPostExecute(coolDatas);
            dataStore.update(coolDatas);
        }
    }
    public final void openCoolItems() {
        if(coolItems!=null&&coolItems.size()>0){
            AppListExporter.export(this,coolItems,null);
        }

    }
}
