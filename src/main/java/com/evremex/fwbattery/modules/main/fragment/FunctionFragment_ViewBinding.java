package com.evremex.fwbattery.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evremex.fwbattery.modules.main.view.FlippableView;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ViewFinder;
import com.quaveza.ViewClickListener;

public class FunctionFragment_ViewBinding implements Unbinder {

    public FunctionFragment target;

    public View permissionView;

    public View historyTodayView;

    public View netSpeedView;

    public View weatherView;

    @UiThread
    public FunctionFragment_ViewBinding(final FunctionFragment target, View source) {
        this.target = target;

        target.function_rubbish = ViewFinder.findRequiredViewAsType(source, R.id.function_rubbish, StringDecoder.decode(""), FlippableView.class);
        target.function_wechat = ViewFinder.findRequiredViewAsType(source, R.id.function_wechat, StringDecoder.decode(""), FlippableView.class);
        target.function_deep = ViewFinder.findRequiredViewAsType(source, R.id.function_deep, StringDecoder.decode(""), FlippableView.class);
        target.function_speed = ViewFinder.findRequiredViewAsType(source, R.id.function_speed, StringDecoder.decode(""), FlippableView.class);
        target.function_cool = ViewFinder.findRequiredViewAsType(source, R.id.function_cool, StringDecoder.decode(""), FlippableView.class);
        target.function_virus = ViewFinder.findRequiredViewAsType(source, R.id.function_virus, StringDecoder.decode(""), FlippableView.class);
        target.function_battery = ViewFinder.findRequiredViewAsType(source, R.id.function_battery, StringDecoder.decode(""), FlippableView.class);
        target.adViewGroupRoot = ViewFinder.findRequiredViewAsType(source, R.id.adViewGroup_root, StringDecoder.decode(""), RelativeLayout.class);
        target.adViewGroupContainer = ViewFinder.findRequiredViewAsType(source, R.id.adViewGroup_container, StringDecoder.decode(""), RelativeLayout.class);
        target.img_permission = ViewFinder.findRequiredViewAsType(source, R.id.img_permission, StringDecoder.decode(""), ImageView.class);
        View view = ViewFinder.findRequiredView(source, R.id.tv_permission, StringDecoder.decode(""));
        target.tv_permission = ViewFinder.castView(view, R.id.tv_permission, StringDecoder.decode(""), TextView.class);
        permissionView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.function_zoom = ViewFinder.findRequiredViewAsType(source, R.id.function_zoom, StringDecoder.decode(""), FlippableView.class);
        target.function_splash = ViewFinder.findRequiredViewAsType(source, R.id.function_splash, StringDecoder.decode(""), FlippableView.class);
        target.function_test = ViewFinder.findRequiredViewAsType(source, R.id.function_test, StringDecoder.decode(""), FlippableView.class);
        target.function_calendar = ViewFinder.findRequiredViewAsType(source, R.id.function_calendar, StringDecoder.decode(""), FlippableView.class);
        View view_1 = ViewFinder.findRequiredView(source, R.id.tv_net_speed, StringDecoder.decode(""));
        target.tv_net_speed = ViewFinder.castView(view_1, R.id.tv_net_speed, StringDecoder.decode(""), FlippableView.class);
        netSpeedView = view_1;
        view_1.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_weather, StringDecoder.decode(""));
        weatherView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_history_today, StringDecoder.decode(""));
        historyTodayView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FunctionFragment target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;

        target.function_rubbish = null;
        target.function_wechat = null;
        target.function_deep = null;
        target.function_speed = null;
        target.function_cool = null;
        target.function_virus = null;
        target.function_battery = null;
        target.adViewGroupRoot = null;
        target.adViewGroupContainer = null;
        target.img_permission = null;
        target.tv_permission = null;
        target.function_zoom = null;
        target.function_splash = null;
        target.function_test = null;
        target.function_calendar = null;
        target.tv_net_speed = null;

        permissionView.setOnClickListener(null);
        permissionView = null;
        netSpeedView.setOnClickListener(null);
        netSpeedView = null;
        weatherView.setOnClickListener(null);
        weatherView = null;
        historyTodayView.setOnClickListener(null);
        historyTodayView = null;
    }
}
