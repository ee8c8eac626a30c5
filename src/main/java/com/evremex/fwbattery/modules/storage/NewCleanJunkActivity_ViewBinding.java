package com.evremex.fwbattery.modules.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ViewFinder;

public class NewCleanJunkActivity_ViewBinding implements Unbinder {
  private NewCleanJunkActivity target;

  @UiThread
  public NewCleanJunkActivity_ViewBinding(NewCleanJunkActivity target, View source) {
    this.target = target;

    target.lottieAnimationView = ViewFinder.findRequiredViewAsType(source, R.id.view_anim, StringDecoder.decode(""), LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCleanJunkActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.lottieAnimationView = null;
  }
}
