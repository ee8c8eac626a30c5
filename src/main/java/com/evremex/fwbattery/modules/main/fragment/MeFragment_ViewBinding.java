package com.evremex.fwbattery.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaveza.StringDecoder;
import com.quaveza.ViewClickListener;
import com.quaveza.ViewFinder;
import com.evremex.fwbattery.modules.main.view.MainToggleButton;
import com.gdx.fengwo.battery.R;
import com.seltalia.coin.view.RedBubbleView;

public class MeFragment_ViewBinding implements Unbinder {
    public MeFragment target;

    public View viewVipOpenRoot;
    public View viewCancel;
    public View viewItemPrac;
    public View viewUpdate;
    public View viewSetting;
    public View viewCashRoot;
    public View viewFeedBack;
    public View viewAdMarkTips;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        View view;
        target.tvTodayGold = ViewFinder.findRequiredViewAsType(source, R.id.tv_today_coin,
                StringDecoder.decode(""), TextView.class);
        target.tv_permission_tip = ViewFinder.findRequiredViewAsType(source, R.id.tv_permission_tip,
                StringDecoder.decode(""), TextView.class);
        target.view_red_point = ViewFinder.findRequiredView(source, R.id.view_red_point,
                StringDecoder.decode(""));
        target.adViewGroup = ViewFinder.findRequiredViewAsType(source, R.id.adViewGroup,
                StringDecoder.decode(""), RelativeLayout.class);
        target.adView = ViewFinder.findRequiredViewAsType(source, R.id.adView,
                StringDecoder.decode(""), RelativeLayout.class);
        target.redBubbleView = ViewFinder.findRequiredViewAsType(source, R.id.me_red_package,
                StringDecoder.decode(""), RedBubbleView.class);
        view = ViewFinder.findRequiredView(source, R.id.me_frag_vip_open_root,
                StringDecoder.decode(""));
        target.vipOpenRoot = ViewFinder.castView(view, R.id.me_frag_vip_open_root,
                StringDecoder.decode(""), RelativeLayout.class);
        viewVipOpenRoot = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVipOpen = ViewFinder.findRequiredViewAsType(source, R.id.me_frag_vip_open_btn,
                StringDecoder.decode(""), TextView.class);
        target.toggleButton = ViewFinder.findRequiredViewAsType(source, R.id.me_frag_battery_anim_tb,
                StringDecoder.decode(""), MainToggleButton.class);
        target.batteryAnimRoot = ViewFinder.findRequiredView(source, R.id.me_battery_anim_root,
                StringDecoder.decode(""));
        target.adToggleButton = ViewFinder.findRequiredViewAsType(source, R.id.app_mime_ad_mark_tips_tb,
                StringDecoder.decode(""), MainToggleButton.class);
        view = ViewFinder.findRequiredView(source, R.id.me_fun_item_cancel,
                StringDecoder.decode(""));
        target.cancelPrivacyRoot = view;
        viewCancel = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cancelPrivacyLineRoot = ViewFinder.findRequiredView(source, R.id.me_fun_item_cancel_line,
                StringDecoder.decode(""));
        view = ViewFinder.findRequiredView(source, R.id.rel_item_prac,
                StringDecoder.decode(""));
        viewItemPrac = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.me_fun_item_update,
                StringDecoder.decode(""));
        viewUpdate = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.me_fun_item_setting,
                StringDecoder.decode(""));
        viewSetting = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.me_frag_cash_root,
                StringDecoder.decode(""));
        viewCashRoot = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.me_fun_item_feed_back,
                StringDecoder.decode(""));
        viewFeedBack = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.app_mime_ad_mark_tips,
                StringDecoder.decode(""));
        viewAdMarkTips = view;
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
        MeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            this.target = null;
            target.tvTodayGold = null;
            target.tv_permission_tip = null;
            target.view_red_point = null;
            target.adViewGroup = null;
            target.adView = null;
            target.redBubbleView = null;
            target.vipOpenRoot = null;
            target.tvVipOpen = null;
            target.toggleButton = null;
            target.batteryAnimRoot = null;
            target.adToggleButton = null;
            target.cancelPrivacyRoot = null;
            target.cancelPrivacyLineRoot = null;
            viewVipOpenRoot.setOnClickListener(null);
            viewVipOpenRoot = null;
            viewCancel.setOnClickListener(null);
            viewCancel = null;
            viewItemPrac.setOnClickListener(null);
            viewItemPrac = null;
            viewUpdate.setOnClickListener(null);
            viewUpdate = null;
            viewSetting.setOnClickListener(null);
            viewSetting = null;
            viewCashRoot.setOnClickListener(null);
            viewCashRoot = null;
            viewFeedBack.setOnClickListener(null);
            viewFeedBack = null;
            viewAdMarkTips.setOnClickListener(null);
            viewAdMarkTips = null;
        }
    }
}
