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

public class CoolConserveActivity_ViewBinding implements Unbinder {
  public CoolConserveActivity target;

  public View viewBtnOk;

  public View viewBtnDetail;

  @UiThread
  public CoolConserveActivity_ViewBinding(final CoolConserveActivity target, View source) {
    this.target = target;

    View view;
    target.animationView = ViewFinder.findRequiredViewAsType(source, R.id.lottie_layer, StringDecoder.decode(""), LottieAnimationView.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.tv_tip = ViewFinder.findRequiredViewAsType(source, R.id.tv_tip, StringDecoder.decode(""), TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_ok, StringDecoder.decode(""));
    target.btn_ok = ViewFinder.castView(view, R.id.btn_ok, StringDecoder.decode(""), TextView.class);
    viewBtnOk = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_cpu_temp = ViewFinder.findRequiredViewAsType(source, R.id.tv_cpu_temp, StringDecoder.decode(""), TextView.class);
    target.groupDetail = ViewFinder.findRequiredViewAsType(source, R.id.group_detail, StringDecoder.decode(""), Group.class);
    target.adView = ViewFinder.findRequiredViewAsType(source, R.id.adView, StringDecoder.decode(""), RelativeLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_detail, StringDecoder.decode(""));
    viewBtnDetail = view;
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
    CoolConserveActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.animationView = null;
    target.toolbar = null;
    target.tv_tip = null;
    target.btn_ok = null;
    target.tv_cpu_temp = null;
    target.groupDetail = null;
    target.adView = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewBtnDetail.setOnClickListener(null);
    viewBtnDetail = null;
  }
}
