package com.evremex.fwbattery.modules.softmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ViewFinder;
import com.quaveza.ViewClickListener;

public class AppListsFragment_ViewBinding implements Unbinder {
  public AppListsFragment target;

  public View tvOkView;

  @UiThread
  public AppListsFragment_ViewBinding(final AppListsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, StringDecoder.decode(""), RecyclerView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_ok, StringDecoder.decode(""));
    target.tv_ok = ViewFinder.castView(view, R.id.tv_ok, StringDecoder.decode(""), TextView.class);
    tvOkView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppListsFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.recyclerView = null;
    target.tv_ok = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
