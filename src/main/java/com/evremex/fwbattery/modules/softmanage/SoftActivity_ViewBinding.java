package com.evremex.fwbattery.modules.softmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.quaveza.StringDecoder;
import com.quaveza.ViewFinder;
import com.evremex.fwbattery.view.TransitionModuleItem;
import com.gdx.fengwo.battery.R;

/**
 * SoftActivity 的视图绑定
 */
public class SoftActivity_ViewBinding implements Unbinder {
    public SoftActivity target;

    @UiThread
    public SoftActivity_ViewBinding(SoftActivity target, View source) {
        this.target = target;

        target.mToolbar = ViewFinder.find(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        target.module_noUser = ViewFinder.find(source, R.id.module_noUser, StringDecoder.decode(""), TransitionModuleItem.class);
        target.adView = ViewFinder.find(source, R.id.adView, StringDecoder.decode(""), RelativeLayout.class);
        target.viewGroup = ViewFinder.find(source, R.id.viewGroup, StringDecoder.decode(""), RelativeLayout.class);
        target.moduleApk = ViewFinder.find(source, R.id.module_apk, StringDecoder.decode(""), TransitionModuleItem.class);
        target.moduleCache = ViewFinder.find(source, R.id.module_cache, StringDecoder.decode(""), TransitionModuleItem.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SoftActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        this.target = null;

        target.mToolbar = null;
        target.module_noUser = null;
        target.adView = null;
        target.viewGroup = null;
        target.moduleApk = null;
        target.moduleCache = null;
    }
}
