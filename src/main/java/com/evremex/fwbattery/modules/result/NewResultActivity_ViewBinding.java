/*
 * Connects NewResultActivity's view fields to the views found by id under source, and unbind
 * clears them again. The constructor assigns each field once. unbind nulls both the target and
 * every field, and a second call to unbind throws.
 */
package com.evremex.fwbattery.modules.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evremex.fwbattery.view.ResultFunctionItem;
import com.gdx.fengwo.battery.R;
import com.quaveza.ViewFinder;

/**
 * Binds the views of NewResultActivity's @BindView fields, as ButterKnife's processor would.
 */
public class NewResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  public NewResultActivity target;

  @UiThread
  public NewResultActivity_ViewBinding(NewResultActivity target, View source) {
    this.target = target;
    // Each lookup passes the id, a label naming the field, and the class the view is returned as.
    // The field names differ from the ids, for example tvMainTip is bound to tv_main_title.
    target.tvMainTip = ViewFinder.findViewAs(source, R.id.tv_main_title, "field 'tvMainTip'", TextView.class);
    target.tvSubTip = ViewFinder.findViewAs(source, R.id.tv_description, "field 'tvSubTip'", TextView.class);
    target.functionItem1 = ViewFinder.findViewAs(source, R.id.function_item1, "field 'functionItem1'", ResultFunctionItem.class);
    target.functionItem2 = ViewFinder.findViewAs(source, R.id.function_item2, "field 'functionItem2'", ResultFunctionItem.class);
    target.imgPic = ViewFinder.findViewAs(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.tvMainTip_1 = ViewFinder.findViewAs(source, R.id.tv_main_title_1, "field 'tvMainTip_1'", TextView.class);
    target.tvSubTip_1 = ViewFinder.findViewAs(source, R.id.tv_description_1, "field 'tvSubTip_1'", TextView.class);
    target.imgPic_1 = ViewFinder.findViewAs(source, R.id.img_pic_1, "field 'imgPic_1'", ImageView.class);
    target.toolbar = ViewFinder.findViewAs(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.adView = ViewFinder.findViewAs(source, R.id.adView, "field 'adView'", RelativeLayout.class);
    target.viewGroup = ViewFinder.findViewAs(source, R.id.viewGroup, "field 'viewGroup'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local variable first, so the field can be cleared before the views are released.
    NewResultActivity target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // The binding and the activity stop holding these views.
    target.tvMainTip = null;
    target.tvSubTip = null;
    target.functionItem1 = null;
    target.functionItem2 = null;
    target.imgPic = null;
    target.tvMainTip_1 = null;
    target.tvSubTip_1 = null;
    target.imgPic_1 = null;
    target.toolbar = null;
    target.adView = null;
    target.viewGroup = null;
  }
}
