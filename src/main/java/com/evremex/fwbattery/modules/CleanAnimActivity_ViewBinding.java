package com.evremex.fwbattery.modules;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.evremex.fwbattery.modules.phoneBoost.FunctionFinishView;
import com.evremex.fwbattery.modules.powerOptimize.views.RoundImageView;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ViewFinder;

public class CleanAnimActivity_ViewBinding implements Unbinder {
  public CleanAnimActivity target;

  @UiThread
  public CleanAnimActivity_ViewBinding(CleanAnimActivity target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.findView(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
    target.lottieAnimView = ViewFinder.findView(source, R.id.lottie_layer, StringDecoder.decode(""), LottieAnimationView.class);
    target.img_app = ViewFinder.findView(source, R.id.img_app, StringDecoder.decode(""), RoundImageView.class);
    target.tv_tip = ViewFinder.findView(source, R.id.tv_tip, StringDecoder.decode(""), TextView.class);
    target.finish_view = ViewFinder.findView(source, R.id.finish_view, StringDecoder.decode(""), FunctionFinishView.class);
    target.anim_tip = ViewFinder.findView(source, R.id.anim_tip, StringDecoder.decode(""), Group.class);
    target.actCleanAnimRoot = ViewFinder.findRequiredView(source, R.id.act_clean_anim_root, StringDecoder.decode(""));
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanAnimActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.toolbar = null;
    target.lottieAnimView = null;
    target.img_app = null;
    target.tv_tip = null;
    target.finish_view = null;
    target.anim_tip = null;
    target.actCleanAnimRoot = null;
  }
}
