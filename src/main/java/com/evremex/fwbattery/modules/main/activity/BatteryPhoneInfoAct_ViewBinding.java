package com.evremex.fwbattery.modules.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ViewFinder;

public class BatteryPhoneInfoAct_ViewBinding implements Unbinder {
  public BatteryPhoneInfoAct target;

  @UiThread
  public BatteryPhoneInfoAct_ViewBinding(BatteryPhoneInfoAct target, View source) {
    this.target = target;

    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar_report, StringDecoder.decode(""), Toolbar.class);
    target.tvDeviceModel = ViewFinder.findRequiredViewAsType(source, R.id.tv_Device_model, StringDecoder.decode(""), TextView.class);
    target.tvDeviceCpu = ViewFinder.findRequiredViewAsType(source, R.id.tv_Device_cpu, StringDecoder.decode(""), TextView.class);
    target.tvDeviceSdcard = ViewFinder.findRequiredViewAsType(source, R.id.tv_Device_sdcard, StringDecoder.decode(""), TextView.class);
    target.tvDeivceMemory = ViewFinder.findRequiredViewAsType(source, R.id.tv_Device_memory, StringDecoder.decode(""), TextView.class);
    target.tvWifiConnect = ViewFinder.findRequiredViewAsType(source, R.id.tv_wifi_connect, StringDecoder.decode(""), TextView.class);
    target.tvWifiTest = ViewFinder.findRequiredViewAsType(source, R.id.act_phone_info_wifi_test, StringDecoder.decode(""), TextView.class);
    target.viewGroup1 = ViewFinder.findRequiredViewAsType(source, R.id.viewGroup1, StringDecoder.decode(""), RelativeLayout.class);
    target.adView1 = ViewFinder.findRequiredViewAsType(source, R.id.adView1, StringDecoder.decode(""), RelativeLayout.class);
    target.tvShengYuCapacity = ViewFinder.findRequiredViewAsType(source, R.id.tv_battery_shengyu_capacity, StringDecoder.decode(""), TextView.class);
    target.tvCapacity = ViewFinder.findRequiredViewAsType(source, R.id.tv_battery_capacity, StringDecoder.decode(""), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatteryPhoneInfoAct target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
    this.target = null;

    target.toolbar = null;
    target.tvDeviceModel = null;
    target.tvDeviceCpu = null;
    target.tvDeviceSdcard = null;
    target.tvDeivceMemory = null;
    target.tvWifiConnect = null;
    target.tvWifiTest = null;
    target.viewGroup1 = null;
    target.adView1 = null;
    target.tvShengYuCapacity = null;
    target.tvCapacity = null;
  }
}
