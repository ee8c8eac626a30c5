package com.evremex.fwbattery.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.evremex.fwbattery.view.UpDownSwipeRefreshLayout;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ViewFinder;

public class BatteryAnimFragment_ViewBinding implements Unbinder {
    public BatteryAnimFragment target;

    @UiThread
    public BatteryAnimFragment_ViewBinding(BatteryAnimFragment fragment, View source) {
        this.target = fragment;
        fragment.rlv = ViewFinder.findRequiredViewAsType(source, R.id.frag_battery_anim_rlv, StringDecoder.decode(""), RecyclerView.class);
		fragment.ursl = ViewFinder.findRequiredViewAsType(source, R.id.frag_battery_anim_usrl, StringDecoder.decode(""), UpDownSwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BatteryAnimFragment fragment = this.target;
        if (fragment == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;
        fragment.rlv = null;
		fragment.ursl = null;
    }
}
