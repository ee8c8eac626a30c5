package com.evremex.fwbattery.modules.softmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quaveza.StringDecoder;
import com.quaveza.ViewClickListener;
import com.quaveza.ViewFinder;
import com.gdx.fengwo.battery.R;

public class AppUninstallListFragment_ViewBinding implements Unbinder {
  public AppUninstallListFragment target;

  public View viewTvOk;

  public View viewImgSelect;

  @UiThread
  public AppUninstallListFragment_ViewBinding(final AppUninstallListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView_top = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView, StringDecoder.decode(""), RecyclerView.class);
    target.recyclerView_bottom = ViewFinder.findRequiredViewAsType(source, R.id.all_recyclerView, StringDecoder.decode(""), RecyclerView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_ok, StringDecoder.decode(""));
    target.tv_ok = ViewFinder.castView(view, R.id.tv_ok, StringDecoder.decode(""), TextView.class);
    viewTvOk = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.img_select, StringDecoder.decode(""));
    target.img_select = ViewFinder.castView(view, R.id.img_select, StringDecoder.decode(""), ImageView.class);
    viewImgSelect = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tv_not_user_size = ViewFinder.findRequiredViewAsType(source, R.id.tv_not_user_size, StringDecoder.decode(""), TextView.class);
    target.tv_not_user_count = ViewFinder.findRequiredViewAsType(source, R.id.tv_not_user_count, StringDecoder.decode(""), TextView.class);
    target.top_group = ViewFinder.findRequiredViewAsType(source, R.id.top_group, StringDecoder.decode(""), Group.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AppUninstallListFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.recyclerView_top = null;
    target.recyclerView_bottom = null;
    target.tv_ok = null;
    target.img_select = null;
    target.tv_not_user_size = null;
    target.tv_not_user_count = null;
    target.top_group = null;

    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
    viewImgSelect.setOnClickListener(null);
    viewImgSelect = null;
  }
}
