package com.evremex.fwbattery.modules.main.netspeedtest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ViewFinder;
import com.quaveza.ViewClickListener;

public class NetSpeedTestActivity_ViewBinding implements Unbinder {
    public NetSpeedTestActivity target;

    public View backView;

    @UiThread
    public NetSpeedTestActivity_ViewBinding(NetSpeedTestActivity target, View source) {
        this.target = target;

        backView = ViewFinder.findRequiredView(source, R.id.img_back, StringDecoder.decode(""));
        backView.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        NetSpeedTestActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        this.target = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
