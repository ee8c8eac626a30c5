package com.evremex.fwbattery.modules.main.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evremex.fwbattery.MyApp;
import com.evremex.fwbattery.modules.main.netspeedtest.NetSpeedTestActivity;
import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.EarnFacade;
import com.quaveza.AdConfig;
import com.quaveza.AppContext;
import com.quaveza.ViewContract;
import com.quaveza.DeviceInfoUtil;
import com.quaveza.AdLoadListener;
import com.quaveza.BatteryInfo;

import java.util.Random;

public class BatteryPhoneInfoAct extends BaseActivity<Object> implements ViewContract {



    @BindView(R.id.toolbar_report)
    public Toolbar toolbar;

    @BindView(R.id.tv_Device_model)
    public TextView tvDeviceModel;



    @BindView(R.id.tv_Device_cpu)
    public TextView tvDeviceCpu;


    @BindView(R.id.tv_Device_sdcard)
    public TextView tvDeviceSdcard;


    @BindView(R.id.tv_Device_memory)
    public TextView tvDeivceMemory;


    @BindView(R.id.tv_wifi_connect)
    public TextView tvWifiConnect;


    //wifitest
    @BindView(R.id.act_phone_info_wifi_test)
    public TextView tvWifiTest ;

    @BindView(R.id.viewGroup1)
    public RelativeLayout viewGroup1;

    @BindView(R.id.adView1)
    public RelativeLayout adView1;

    @BindView(R.id.tv_battery_shengyu_capacity)
    public TextView tvShengYuCapacity;//剩余电量

    @BindView(R.id.tv_battery_capacity)
    public TextView tvCapacity;//总电量


    public static void start(Context context) {
        Intent starter = new Intent(context, BatteryPhoneInfoAct.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);

    }
    public final void loadAd() {
        EarnFacade.requestReward(AppContext.getContext(), AdConfig.AdSlotIds.PHONE_INFO, new AdLoadListener() {});



    }
    public final void showDeviceInfo(){
        tvDeviceModel.setText(StringDecoder.decode("")+ Build.BRAND + "  " + Build.MODEL);


        tvDeviceCpu.setText(StringDecoder.decode("")+ DeviceInfoUtil.getCpuName());
        String[] sdcard= DeviceInfoUtil.getSdCardSpace();
        tvDeviceSdcard.setText(StringDecoder.decode("")+ sdcard[0] +StringDecoder.decode("")+sdcard[1]);
        //运行内存
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tvDeivceMemory.setText(StringDecoder.decode("")+ DeviceInfoUtil.getAvailMemory(this) +StringDecoder.decode("")+ DeviceInfoUtil.getTotalMemory(this));
        } else {
            tvDeivceMemory.setVisibility(View.GONE);//系统小于23,先不显示内存
        }

        //显示WIFI
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(StringDecoder.decode(""));
        wifiManager.getWifiState();
        WifiInfo  wifiInfo=wifiManager.getConnectionInfo();

        String strWifi=null;

        if(wifiInfo==null){
            strWifi=StringDecoder.decode("");
        }else{
            strWifi= wifiInfo.getSSID();
            tvWifiTest.setVisibility(View.VISIBLE);

        }

        tvWifiConnect.setText(StringDecoder.decode("")+strWifi);


    }

    public final void bindListeners(){
        tvWifiTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BatteryPhoneInfoAct.this, NetSpeedTestActivity.class));
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BatteryPhoneInfoAct.this.finish();
            }
        });
    }

    @Override
    public void initViews() {

        setStatusBarLightMode(BatteryPhoneInfoAct.this,false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BatteryPhoneInfoAct.this.finish();
            }
        });
        showBatteryCapacity();

        showDeviceInfo();
        bindListeners();

        loadAd();



    }
    //电池电量

    public final void showBatteryCapacity(){

        BatteryInfo batteryInfo= com.evremex.fwbattery.MyApp.getSharedComponent();
        Random random=new Random();
        double count=(double)( random.nextInt(7)+1)/10;//模拟0.1-0.7之间
        double  sy=batteryInfo.getCapacity()-batteryInfo.getCapacity()*count;


        tvCapacity.setText(StringDecoder.decode("")+(int)BatteryInfo.totalCapacity+StringDecoder.decode(""));
        tvShengYuCapacity.setText(StringDecoder.decode("")+(int)(BatteryInfo.totalCapacity-sy)+StringDecoder.decode(""));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_info;
    }

}
