package com.evremex.fwbattery.modules.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evremex.fwbattery.modules.main.view.MainFunctionItemView;
import com.evremex.fwbattery.view.BatteryInstruDisc;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ViewFinder;
import com.quaveza.ViewClickListener;

public class BatteryFragment_ViewBinding implements Unbinder {
  public BatteryFragment target;

  public View conWithdrawView;

  public View highFunctionView;

  public View conserveRootView;

  public View tipInstruView;

  public View cleanRootView;

  public View coolRootView;

  public View vipGuideRootView;

  public View speedRootView;

  public View vipOpenRootView;

  public View shengdianRootView;

  @UiThread
  public BatteryFragment_ViewBinding(final BatteryFragment target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.con_withdraw, StringDecoder.decode(""));
    target.conTitle = ViewFinder.castView(view, R.id.con_withdraw, StringDecoder.decode(""), LinearLayout.class);
    conWithdrawView = view;
    view.setOnClickListener(new  ViewClickListener() {

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.main_high_function, StringDecoder.decode(""));
    target.functionItemView = ViewFinder.castView(view, R.id.main_high_function, StringDecoder.decode(""), MainFunctionItemView.class);
    highFunctionView = view;
    view.setOnClickListener(new  ViewClickListener() {

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.main_conserve_root, StringDecoder.decode(""));
    target.funBatteryConserve = ViewFinder.castView(view, R.id.main_conserve_root, StringDecoder.decode(""), MainFunctionItemView.class);
    conserveRootView = view;
    view.setOnClickListener(new  ViewClickListener() {

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tv_money = ViewFinder.findRequiredViewAsType(source, R.id.tv_money, StringDecoder.decode(""), TextView.class);
    target.tv_withdraw = ViewFinder.findRequiredViewAsType(source, R.id.tv_withdraw, StringDecoder.decode(""), TextView.class);
    target.viewGroup4 = ViewFinder.findRequiredViewAsType(source, R.id.viewGroup4, StringDecoder.decode(""), RelativeLayout.class);
    target.adView4 = ViewFinder.findRequiredViewAsType(source, R.id.adView4, StringDecoder.decode(""), RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.frag_batter_tip_instru, StringDecoder.decode(""));
    target.instruDisc = ViewFinder.castView(view, R.id.frag_batter_tip_instru, StringDecoder.decode(""), BatteryInstruDisc.class);
    tipInstruView = view;
    view.setOnClickListener(new  ViewClickListener() {

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.main_clean_root, StringDecoder.decode(""));
    target.cleanItem = ViewFinder.castView(view, R.id.main_clean_root, StringDecoder.decode(""), MainFunctionItemView.class);
    cleanRootView = view;
    view.setOnClickListener(new  ViewClickListener() {

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.main_cool_root, StringDecoder.decode(""));
    target.coolRoot = ViewFinder.castView(view, R.id.main_cool_root, StringDecoder.decode(""), MainFunctionItemView.class);
    coolRootView = view;
    view.setOnClickListener(new  ViewClickListener() {

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.frag_battery_vip_guide_root, StringDecoder.decode(""));
    target.vipGuideRoot = view;
    vipGuideRootView = view;
    view.setOnClickListener(new  ViewClickListener() {

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.main_speed_root, StringDecoder.decode(""));
    target.mainSpeedRoot = ViewFinder.castView(view, R.id.main_speed_root, StringDecoder.decode(""), MainFunctionItemView.class);
    speedRootView = view;
    view.setOnClickListener(new  ViewClickListener() {

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.new_main_vip_open_root_view, StringDecoder.decode(""));
    target.vipOpnView = view;
    vipOpenRootView = view;
    view.setOnClickListener(new  ViewClickListener() {

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.guideRootTitle = ViewFinder.findRequiredViewAsType(source, R.id.con_title, StringDecoder.decode(""), RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.main_shengdian_root, StringDecoder.decode(""));
    shengdianRootView = view;
    view.setOnClickListener(new  ViewClickListener() {

      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BatteryFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.conTitle = null;
    target.functionItemView = null;
    target.funBatteryConserve = null;
    target.tv_money = null;
    target.tv_withdraw = null;
    target.viewGroup4 = null;
    target.adView4 = null;
    target.instruDisc = null;
    target.cleanItem = null;
    target.coolRoot = null;
    target.vipGuideRoot = null;
    target.mainSpeedRoot = null;
    target.vipOpnView = null;
    target.guideRootTitle = null;

    conWithdrawView.setOnClickListener(null);
    conWithdrawView = null;
    highFunctionView.setOnClickListener(null);
    highFunctionView = null;
    conserveRootView.setOnClickListener(null);
    conserveRootView = null;
    tipInstruView.setOnClickListener(null);
    tipInstruView = null;
    cleanRootView.setOnClickListener(null);
    cleanRootView = null;
    coolRootView.setOnClickListener(null);
    coolRootView = null;
    vipGuideRootView.setOnClickListener(null);
    vipGuideRootView = null;
    speedRootView.setOnClickListener(null);
    speedRootView = null;
    vipOpenRootView.setOnClickListener(null);
    vipOpenRootView = null;
    shengdianRootView.setOnClickListener(null);
    shengdianRootView = null;
  }
}
