package com.evremex.fwbattery.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.evremex.fwbattery.modules.main.view.BatteryCapacityView;
import com.evremex.fwbattery.modules.main.view.BatteryPreFunView;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ViewFinder;
import com.quaveza.ViewClickListener;

public class BatterDetailFragment_ViewBinding implements Unbinder {
    public BatterDetailFragment target;

    public View capacityClickView;
    public View rootClickView;

    @UiThread
    public BatterDetailFragment_ViewBinding(final BatterDetailFragment fragment, View source) {
        this.target = fragment;
        View view;
        view = ViewFinder.findRequiredView(source, R.id.battery_frag_test_capacity_view,
                StringDecoder.decode(""));
        fragment.capacityView = ViewFinder.castView(view, R.id.battery_frag_test_capacity_view,
                StringDecoder.decode(""), BatteryCapacityView.class);
        capacityClickView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        fragment.funView1 = ViewFinder.findRequiredViewAsType(source, R.id.pre_fun1, StringDecoder.decode(""), BatteryPreFunView.class);
        fragment.funView2 = ViewFinder.findRequiredViewAsType(source, R.id.pre_fun2, StringDecoder.decode(""), BatteryPreFunView.class);
        fragment.funView3 = ViewFinder.findRequiredViewAsType(source, R.id.pre_fun3, StringDecoder.decode(""), BatteryPreFunView.class);
        fragment.funView4 = ViewFinder.findRequiredViewAsType(source, R.id.pre_fun4, StringDecoder.decode(""), BatteryPreFunView.class);
        fragment.funView5 = ViewFinder.findRequiredViewAsType(source, R.id.pre_fun5, StringDecoder.decode(""), BatteryPreFunView.class);
        fragment.funView6 = ViewFinder.findRequiredViewAsType(source, R.id.pre_fun6, StringDecoder.decode(""), BatteryPreFunView.class);
        fragment.funView7 = ViewFinder.findRequiredViewAsType(source, R.id.pre_fun7, StringDecoder.decode(""), BatteryPreFunView.class);
        view = ViewFinder.findRequiredView(source, R.id.battery_frag_test_root_view, StringDecoder.decode(""));
        rootClickView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View clickedView) {
				fragment.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BatterDetailFragment fragment = this.target;
        if (fragment == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;
        fragment.capacityView = null;
        fragment.funView1 = null;
        fragment.funView2 = null;
        fragment.funView3 = null;
        fragment.funView4 = null;
        fragment.funView5 = null;
        fragment.funView6 = null;
        fragment.funView7 = null;
        capacityClickView.setOnClickListener(null);
        capacityClickView = null;
        rootClickView.setOnClickListener(null);
        rootClickView = null;
    }
}
