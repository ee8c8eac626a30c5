package com.evremex.fwbattery.modules.main.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evremex.fwbattery.modules.powerOptimize.activities.BatteryActivity;
import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.AdConfig.AdSlotIds;
import com.quaveza.BatteryNotifier;
import com.quaveza.EarnFacade;
import com.quaveza.Logger3;
import com.quaveza.PreferenceStore;
import com.quaveza.RewardCallback;
import com.quaveza.StringDecoder;

/**
 * 省电模式
 */

public class BatteryModeSelectAct extends BaseActivity {


    //睡眠模式 正常模式 快速充电模式 椭圆 未选中/选中
    @BindView(R.id.activity_battery_mode_sleep_oval)
    public ImageView ivSleepOval;
    @BindView(R.id.activity_battery_mode_normal_oval)
    public ImageView ivNormalOval;
    @BindView(R.id.activity_battery_mode_quick_oval)
    public ImageView ivQuickOval;


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.activity_battery_mode_close_iv, R.id.activity_battery_mode_sleep, R.id.activity_battery_mode_normal, R.id.activity_battery_mode_quick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_battery_mode_close_iv:
                finish();
                break;
            case R.id.activity_battery_mode_sleep:
                selectSleepMode();
                break;
            case R.id.activity_battery_mode_normal:
                selectNormalMode();
                break;
            case R.id.activity_battery_mode_quick:
                selectQuickMode();
                break;
        }
    }

    /**
     * 1 == 睡眠模式   2 == 正常省电模式  3 == 快速充电模式
     */
    @Override
    public void initViews() {

        int currSelIndex = PreferenceStore.getInt(StringDecoder.decode(""), 1);
        clearSelect();
        if (currSelIndex == 1) {
            ivSleepOval.setImageResource(R.mipmap.batter_mode_type_select_oval_select);
        } else if (currSelIndex == 2) {
            ivNormalOval.setImageResource(R.mipmap.batter_mode_type_select_oval_select);
        } else if (currSelIndex == 3) {
            ivQuickOval.setImageResource(R.mipmap.batter_mode_type_select_oval_select);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery_mode_select;
    }

    public final void selectSleepMode()//睡眠
    {
        clearSelect();
        ivSleepOval.setImageResource(R.mipmap.batter_mode_type_select_oval_select);
        //实际操作
        saveMode(1);
        BatteryNotifier.start(this, 4, new BatteryNotifier.Callback() {
            @Override
            public void onFinish() {
                disableWifi();

                disableBluetooth();

                writeSystemSetting(128);


                scheduleStateCheck();
            }

            @Override
            public void onCancel() {
            }
        });

        trackThrottled();
    }

    public final void selectNormalMode()//正常
    {
        clearSelect();
        ivNormalOval.setImageResource(R.mipmap.batter_mode_type_select_oval_select);

        //实际操作
        saveMode(2);
        BatteryNotifier.start(this, 2, null);

        trackThrottled();
    }

    public final void selectQuickMode()//快速
    {
        clearSelect();
        ivQuickOval.setImageResource(R.mipmap.batter_mode_type_select_oval_select);

        //实际操作
        saveMode(3);

        BatteryNotifier.start(this, 3, new BatteryNotifier.Callback() {
            @Override
            public void onFinish() {
                disableWifi();

                disableBluetooth();

                scheduleStateCheck();
            }

            @Override
            public void onCancel() {
            }
        });

        trackThrottled();
    }

    public static long lastShowTime = 0; //上次展示的时间
    public static void startSelf(Context context) { //启动自己
        Intent intent = new Intent(context, BatteryModeSelectAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void saveMode(int index) { //保存省电模式
        PreferenceStore.putInt(StringDecoder.decode(""), index);
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    public final void clearSelect() {
        ivSleepOval.setImageResource(R.mipmap.batter_mode_type_select_oval_not_select);
        ivNormalOval.setImageResource(R.mipmap.batter_mode_type_select_oval_not_select);
        ivQuickOval.setImageResource(R.mipmap.batter_mode_type_select_oval_not_select);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger3.log(StringDecoder.decode("") + requestCode);
        if (requestCode == 123) {
            try {
                Settings.System.putInt(getContentResolver(), StringDecoder.decode(""), 128);
            } catch (Exception e) {
            }
        }
    }

    public final void writeSystemSetting(int value) {
        try {
            Settings.System.putInt(getContentResolver(), StringDecoder.decode(""), value);
        } catch (Exception e) {
            Logger3.log(StringDecoder.decode("") + e.getMessage());
            Intent intent = new Intent(StringDecoder.decode(""),
                    Uri.parse(StringDecoder.decode("") + getPackageName()));
            startActivityForResult(intent, 123);
        }
    }

    public boolean redirecting = false;
    public final Handler stateHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            boolean bluetoothEnable = adapter != null && adapter.isEnabled();
            boolean wifiEnable = ((WifiManager) getApplicationContext().getSystemService(StringDecoder.decode(""))).isWifiEnabled();
            if (bluetoothEnable || wifiEnable) {
                stateHandler.sendEmptyMessageDelayed(1, 1500);
            } else {
                redirecting = true;
                startActivity(new Intent(BatteryModeSelectAct.this, BatteryActivity.class));
                stateHandler.removeCallbacksAndMessages(null);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        stateHandler.removeCallbacksAndMessages(null);
    }

    public final void trackThrottled() {
        if (Math.abs(lastShowTime - System.currentTimeMillis()) < 30 * 1000) //30s内不展示
            return;

        lastShowTime = System.currentTimeMillis();
        EarnFacade.requestReward(this, AdSlotIds.rewardSlot, new RewardCallback() {
        });
    }

    public final void scheduleStateCheck() {
        if (redirecting) {
            return;
        }

        stateHandler.sendEmptyMessageDelayed(1, 1000);
    }

    public final void disableBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.disable();
        }
    }

    public final void disableWifi() {
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(StringDecoder.decode(""));
        if (wifi.isWifiEnabled()) {
            wifi.setWifiEnabled(false);
        }
    }
}
