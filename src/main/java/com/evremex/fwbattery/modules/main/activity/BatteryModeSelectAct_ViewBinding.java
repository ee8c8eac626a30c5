package com.evremex.fwbattery.modules.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ViewFinder;
import com.quaveza.ViewClickListener;

public class BatteryModeSelectAct_ViewBinding implements Unbinder {
  public BatteryModeSelectAct target;

  public View closeView;
  public View normalView;
  public View quickView;
  public View sleepView;

  @UiThread
  public BatteryModeSelectAct_ViewBinding(final BatteryModeSelectAct target, final View source) {
    this.target = target;

    View view;
    target.ivSleepOval = ViewFinder.findRequiredViewAsType(source, R.id.activity_battery_mode_sleep_oval, StringDecoder.decode(""), ImageView.class);
    target.ivNormalOval = ViewFinder.findRequiredViewAsType(source, R.id.activity_battery_mode_normal_oval, StringDecoder.decode(""), ImageView.class);
    target.ivQuickOval = ViewFinder.findRequiredViewAsType(source, R.id.activity_battery_mode_quick_oval, StringDecoder.decode(""), ImageView.class);
    view = ViewFinder.findRequiredView(source, R.id.activity_battery_mode_close_iv, StringDecoder.decode(""));
    closeView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.activity_battery_mode_normal, StringDecoder.decode(""));
    normalView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.activity_battery_mode_quick, StringDecoder.decode(""));
    quickView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.activity_battery_mode_sleep, StringDecoder.decode(""));
    sleepView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BatteryModeSelectAct target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.ivSleepOval = null;
    target.ivNormalOval = null;
    target.ivQuickOval = null;

    closeView.setOnClickListener(null);
    closeView = null;
    normalView.setOnClickListener(null);
    normalView = null;
    quickView.setOnClickListener(null);
    quickView = null;
    sleepView.setOnClickListener(null);
    sleepView = null;
  }
}
