package com.evremex.fwbattery.modules.phoneBoost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.evremex.fwbattery.view.AccessAnimView;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ViewFinder;
import com.quaveza.ViewClickListener;

public class NewBoostActivity_ViewBinding implements Unbinder {
  public NewBoostActivity target;

  public View viewBtnDetail;

  public View viewBtnOk;

  @UiThread
  public NewBoostActivity_ViewBinding(final NewBoostActivity target, View source) {
    this.target = target;

    View view;
    target.tvProgress = ViewFinder.findRequiredViewAsType(source, R.id.tv_progress, StringDecoder.decode(""), TextView.class);
    target.groupDetail = ViewFinder.findRequiredViewAsType(source, R.id.group_detail, StringDecoder.decode(""), Group.class);
    target.tvCount = ViewFinder.findRequiredViewAsType(source, R.id.tv_count, StringDecoder.decode(""), TextView.class);
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.id_toolbar, StringDecoder.decode(""), Toolbar.class);
    target.lottieAnimView = ViewFinder.findRequiredViewAsType(source, R.id.lottie_layer, StringDecoder.decode(""), LottieAnimationView.class);
    target.constraintLayout = ViewFinder.findRequiredViewAsType(source, R.id.constraintLayout, StringDecoder.decode(""), ConstraintLayout.class);
    target.adView = ViewFinder.findRequiredViewAsType(source, R.id.adView, StringDecoder.decode(""), RelativeLayout.class);
    target.acceview = ViewFinder.findRequiredViewAsType(source, R.id.boost_access_view, StringDecoder.decode(""), AccessAnimView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_detail, StringDecoder.decode(""));
    viewBtnDetail = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_ok, StringDecoder.decode(""));
    viewBtnOk = view;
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
    NewBoostActivity target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.tvProgress = null;
    target.groupDetail = null;
    target.tvCount = null;
    target.toolbar = null;
    target.lottieAnimView = null;
    target.constraintLayout = null;
    target.adView = null;
    target.acceview = null;

    viewBtnDetail.setOnClickListener(null);
    viewBtnDetail = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
