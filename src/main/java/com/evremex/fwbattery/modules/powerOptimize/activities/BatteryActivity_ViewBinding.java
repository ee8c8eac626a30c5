package com.evremex.fwbattery.modules.powerOptimize.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.quaveza.StringDecoder;
import com.quaveza.ViewClickListener;
import com.quaveza.ViewFinder;
import com.evremex.fwbattery.modules.powerOptimize.views.BatterySaverTextProgress;
import com.gdx.fengwo.battery.R;

public class BatteryActivity_ViewBinding implements Unbinder {
  public BatteryActivity target;

  public View detailButton;

  public View okButton;

  @UiThread
  public BatteryActivity_ViewBinding(final BatteryActivity target, View source) {
    this.target = target;

    View view;
    target.tvProgress = ViewFinder.findRequiredViewAsType(source, R.id.tv_progress, StringDecoder.decode(""), TextView.class);
    target.bsProgress = ViewFinder.findRequiredViewAsType(source, R.id.bs_progress, StringDecoder.decode(""), BatterySaverTextProgress.class);
    target.groupDetail = ViewFinder.findRequiredViewAsType(source, R.id.group_detail, StringDecoder.decode(""), Group.class);
    target.tvCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_count, StringDecoder.decode(""), TextView.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.id_toolbar, StringDecoder.decode(""), Toolbar.class);
    target.tv_tip = ViewFinder.findRequiredViewAsType(source, R.id.tv_tip, StringDecoder.decode(""), TextView.class);
    target.lottieAnimView = ViewFinder.findRequiredViewAsType(source, R.id.lottie_layer, StringDecoder.decode(""), LottieAnimationView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_detail, StringDecoder.decode(""));
    detailButton = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_ok, StringDecoder.decode(""));
    okButton = view;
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
    BatteryActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.tvProgress = null;
    target.bsProgress = null;
    target.groupDetail = null;
    target.tvCount = null;
    target.toolbar = null;
    target.tv_tip = null;
    target.lottieAnimView = null;

    detailButton.setOnClickListener(null);
    detailButton = null;
    okButton.setOnClickListener(null);
    okButton = null;
  }
}
