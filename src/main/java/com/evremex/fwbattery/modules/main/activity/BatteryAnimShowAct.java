package com.evremex.fwbattery.modules.main.activity;

import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.BatteryAnimView;

public class BatteryAnimShowAct extends BaseActivity<Object> implements BatteryAnimView {
    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_battery_anim_set;
    }
}
