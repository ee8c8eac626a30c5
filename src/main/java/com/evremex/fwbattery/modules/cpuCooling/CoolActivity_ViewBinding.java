package com.evremex.fwbattery.modules.cpuCooling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.quaveza.StringDecoder;
import com.quaveza.ViewClickListener;
import com.quaveza.ViewFinder;
import com.gdx.fengwo.battery.R;

public class CoolActivity_ViewBinding implements Unbinder {
  public CoolActivity target;

  public View btnOkView;

  public View btnDetailView;

  @UiThread
  public CoolActivity_ViewBinding(final CoolActivity target, View source) {
    this.target = target;

    View view;
    target.animationView = ViewFinder.findViewAs(source, R.id.lottie_layer, StringDecoder.decode(""), LottieAnimationView.class);
    target.toolbar = ViewFinder.findViewAs(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.tv_tip = ViewFinder.findViewAs(source, R.id.tv_tip, StringDecoder.decode(""), TextView.class);
    view = ViewFinder.findViewOrThrow(source, R.id.btn_ok, StringDecoder.decode(""));
    target.btn_ok = ViewFinder.castView(view, R.id.btn_ok, StringDecoder.decode(""), TextView.class);
    btnOkView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_cpu_temp = ViewFinder.findViewAs(source, R.id.tv_cpu_temp, StringDecoder.decode(""), TextView.class);
    target.groupDetail = ViewFinder.findViewAs(source, R.id.group_detail, StringDecoder.decode(""), Group.class);
    target.adView = ViewFinder.findViewAs(source, R.id.adView, StringDecoder.decode(""), RelativeLayout.class);
    view = ViewFinder.findViewOrThrow(source, R.id.btn_detail, StringDecoder.decode(""));
    btnDetailView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoolActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.animationView = null;
    target.toolbar = null;
    target.tv_tip = null;
    target.btn_ok = null;
    target.tv_cpu_temp = null;
    target.groupDetail = null;
    target.adView = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
  }
}
