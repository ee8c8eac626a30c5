package com.evremex.fwbattery.modules.main.netspeedtest;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import butterknife.OnClick;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.AdConfig;
import com.quaveza.AdRegistry;
import com.quaveza.EventTracker;

public class NetSpeedTestActivity extends BaseActivity {

    public boolean fromIntent = false;

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        if (!MainActivity.isVisible || fromIntent) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void initViews() {
        BaseActivity.setStatusBarLightMode(this, false);
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra(StringDecoder.decode("")))) {
            boolean showAd = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
            if (showAd) {
                AdRegistry.preload(AdConfig.AdSlotIds.REWARD);
            }
            EventTracker.track(StringDecoder.decode(""),
                    Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
            fromIntent = true;
        }

        if (getSupportFragmentManager().findFragmentById(R.id.fragment_speed) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_speed, NetSpeedTestFrag.newInstance(2))
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_speed_test;
    }

}
