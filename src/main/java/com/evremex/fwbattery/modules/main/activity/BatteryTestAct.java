package com.evremex.fwbattery.modules.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.BatteryInfo;

/** Battery test: the battery's health, state, charger, temperature, voltage and capacity as the system reports them. */
public class BatteryTestAct extends AbstractBaseActivity {

    public static void startBatteryTest(Context context) {
        Intent intent = new Intent(context, BatteryTestAct.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_act_battery_test);
        Toolbar toolbar = findViewById(R.id.main_battery_test_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        BatteryInfo info = BatteryInfo.read(this);
        setText(R.id.main_battery_test_health, getString(R.string.main_battery_test_health, getString(healthText(info.health))));
        setText(R.id.main_battery_test_status, getString(R.string.main_battery_test_status, getString(statusText(info.status))));
        setText(R.id.main_battery_test_plugged, getString(R.string.main_battery_test_plugged, getString(pluggedText(info.plugged))));
        setText(R.id.main_battery_test_level, getString(R.string.main_battery_test_level, info.getLevel()));
        setText(R.id.main_battery_test_temperature, getString(R.string.main_battery_test_temperature, info.getTemperature() / 10f));
        setText(R.id.main_battery_test_voltage, getString(R.string.main_battery_test_voltage, info.getVoltage() / 1000f));
        setText(R.id.main_battery_test_technology, getString(R.string.main_battery_test_technology, info.technology == null ? "" : info.technology));
        setText(R.id.main_battery_test_capacity, getString(R.string.main_battery_test_capacity, info.getMaxCapacity()));
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    private static int healthText(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return R.string.main_battery_health_good;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return R.string.main_battery_health_overheat;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return R.string.main_battery_health_dead;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return R.string.main_battery_health_over_voltage;
            case BatteryManager.BATTERY_HEALTH_COLD:
                return R.string.main_battery_health_cold;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return R.string.main_battery_health_failure;
            default:
                return R.string.main_battery_unknown;
        }
    }

    private static int statusText(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return R.string.main_battery_status_charging;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return R.string.main_battery_status_discharging;
            case BatteryManager.BATTERY_STATUS_FULL:
                return R.string.main_battery_status_full;
            default:
                return R.string.main_battery_unknown;
        }
    }

    private static int pluggedText(int plugged) {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return R.string.main_battery_plugged_ac;
            case BatteryManager.BATTERY_PLUGGED_USB:
                return R.string.main_battery_plugged_usb;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return R.string.main_battery_plugged_wireless;
            default:
                return R.string.main_battery_plugged_none;
        }
    }
}
