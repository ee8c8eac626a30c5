package com.evremex.fwbattery.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaveza.StringDecoder;
import com.quaveza.ViewClickListener;
import com.quaveza.ViewFinder;
import com.evremex.fwbattery.modules.main.view.MainFunctionItemView;
import com.evremex.fwbattery.view.TopCleanView;
import com.gdx.fengwo.battery.R;
import com.seltalia.coin.view.EarnCountRedView;

public class NewMainFragment_ViewBinding implements Unbinder {
    public NewMainFragment target;

    public View viewWithdraw;
    public View viewVipOpenRoot;
    public View viewStartZooming;
    public View viewZoomImg;
    public View viewOpenFlash;
    public View viewLottieLayer;
    public View viewSign;
    public View viewHighFunction;
    public View viewGuide;
    public View viewSetting;
    public View viewSpeedImg;

    @UiThread
    public NewMainFragment_ViewBinding(final NewMainFragment target, View source) {
        this.target = target;

        View view;
        target.topCleanView = ViewFinder.findRequiredViewAsType(source, R.id.view_topClean,
                StringDecoder.decode(""), TopCleanView.class);
        target.viewGroup4 = ViewFinder.findRequiredViewAsType(source, R.id.viewGroup4,
                StringDecoder.decode(""), RelativeLayout.class);
        target.adView4 = ViewFinder.findRequiredViewAsType(source, R.id.adView4,
                StringDecoder.decode(""), RelativeLayout.class);
        target.viewGroupBottom = ViewFinder.findRequiredViewAsType(source, R.id.viewGroup_bottom,
                StringDecoder.decode(""), RelativeLayout.class);
        target.adViewBottom = ViewFinder.findRequiredViewAsType(source, R.id.adView_bottom,
                StringDecoder.decode(""), RelativeLayout.class);
        target.con_title = ViewFinder.findRequiredViewAsType(source, R.id.con_title,
                StringDecoder.decode(""), RelativeLayout.class);
        target.mainFragHighRoot = ViewFinder.findRequiredViewAsType(source, R.id.main_frag_high_frag_root,
                StringDecoder.decode(""), LinearLayout.class);
        target.nestedScrollView = ViewFinder.findRequiredViewAsType(source, R.id.nestedScrollView,
                StringDecoder.decode(""), NestedScrollView.class);
        target.tv_money = ViewFinder.findRequiredViewAsType(source, R.id.tv_money,
                StringDecoder.decode(""), TextView.class);
        target.tv_withdraw = ViewFinder.findRequiredViewAsType(source, R.id.tv_withdraw,
                StringDecoder.decode(""), TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.con_withdraw,
                StringDecoder.decode(""));
        target.con_withdraw = ViewFinder.castView(view, R.id.con_withdraw,
                StringDecoder.decode(""), LinearLayout.class);
        viewWithdraw = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.switch_float_zoom = ViewFinder.findRequiredViewAsType(source, R.id.switch_float_zoom,
                StringDecoder.decode(""), Switch.class);
        target.rl_screen_zoom = ViewFinder.findRequiredViewAsType(source, R.id.rl_screen_zoom,
                StringDecoder.decode(""), RelativeLayout.class);
        target.tv_click_screen_zoom = ViewFinder.findRequiredViewAsType(source, R.id.tv_click_screen_zoom,
                StringDecoder.decode(""), TextView.class);
        target.functionItemView = ViewFinder.findRequiredViewAsType(source, R.id.main_fun_item_screen_zoom,
                StringDecoder.decode(""), MainFunctionItemView.class);
        target.earnCountRedView = ViewFinder.findRequiredViewAsType(source, R.id.frag_new_main_earn_red_view,
                StringDecoder.decode(""), EarnCountRedView.class);
        view = ViewFinder.findRequiredView(source, R.id.new_main_vip_open_root_view,
                StringDecoder.decode(""));
        target.vipTopRootView = ViewFinder.castView(view, R.id.new_main_vip_open_root_view,
                StringDecoder.decode(""), LinearLayout.class);
        viewVipOpenRoot = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.btn_start_zooming,
                StringDecoder.decode(""));
        viewStartZooming = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.main_zoom_img,
                StringDecoder.decode(""));
        viewZoomImg = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.btn_open_flash,
                StringDecoder.decode(""));
        viewOpenFlash = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.lottie_layer,
                StringDecoder.decode(""));
        viewLottieLayer = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_sign,
                StringDecoder.decode(""));
        viewSign = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.btn_high_function,
                StringDecoder.decode(""));
        viewHighFunction = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.tv_guide,
                StringDecoder.decode(""));
        viewGuide = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.main_fun_item_setting,
                StringDecoder.decode(""));
        viewSetting = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.main_speed_img,
                StringDecoder.decode(""));
        viewSpeedImg = view;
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
        NewMainFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            this.target = null;
            target.topCleanView = null;
            target.viewGroup4 = null;
            target.adView4 = null;
            target.viewGroupBottom = null;
            target.adViewBottom = null;
            target.con_title = null;
            target.mainFragHighRoot = null;
            target.nestedScrollView = null;
            target.tv_money = null;
            target.tv_withdraw = null;
            target.con_withdraw = null;
            target.switch_float_zoom = null;
            target.rl_screen_zoom = null;
            target.tv_click_screen_zoom = null;
            target.functionItemView = null;
            target.earnCountRedView = null;
            target.vipTopRootView = null;
            viewWithdraw.setOnClickListener(null);
            viewWithdraw = null;
            viewVipOpenRoot.setOnClickListener(null);
            viewVipOpenRoot = null;
            viewStartZooming.setOnClickListener(null);
            viewStartZooming = null;
            viewZoomImg.setOnClickListener(null);
            viewZoomImg = null;
            viewOpenFlash.setOnClickListener(null);
            viewOpenFlash = null;
            viewLottieLayer.setOnClickListener(null);
            viewLottieLayer = null;
            viewSign.setOnClickListener(null);
            viewSign = null;
            viewHighFunction.setOnClickListener(null);
            viewHighFunction = null;
            viewGuide.setOnClickListener(null);
            viewGuide = null;
            viewSetting.setOnClickListener(null);
            viewSetting = null;
            viewSpeedImg.setOnClickListener(null);
            viewSpeedImg = null;
        }
    }
}
