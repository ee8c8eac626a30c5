package com.quaveza;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.evremex.fwbattery.MyApp;
import com.evremex.fwbattery.modules.powerOptimize.activities.BatteryActivity;
import com.gdx.fengwo.battery.R;

import java.util.Calendar;

public class BatteryAlertReceiver extends BroadcastReceiver {
    public class BatterySnapshot {
        public long timeMillis;
        public int  level;
        public boolean charging;
    }
    public void register(Context context) {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.resolve(""));
            intentFilter.addAction(StringDecoder.resolve(""));
            intentFilter.addAction(StringDecoder.resolve(""));
            context.registerReceiver(this, intentFilter);
        } catch (Exception exp) {
        }
    }

    @Override public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (FlagHolder.getInstance().isEnabled()) {
            return;
        }
        if (action.equals(StringDecoder.resolve(""))) {
            saveSnapshot();
        }
        if (action.equals(StringDecoder.resolve(""))) {
            if (!ConfigHolder.getConfig().getLimits().enabled) {
                return;
            }
            if (!NetworkUtil.isNetworkConnected(AppContext.getInstance())) {
                return;
            }
            if (getTodayAlertCount() >= ConfigHolder.getConfig().getLimits().maxAlertsPerDay) {
                return;
            }
            BatterySnapshot lastSnapshot = loadLastSnapshot();
            if (lastSnapshot.timeMillis <= 0 || lastSnapshot.level <= 0 || lastSnapshot.charging) {
                return;
            }
            BatterySnapshot currentSnapshot = currentSnapshot();
            if (currentSnapshot.charging) {
                return;
            }
            final long elapsed = currentSnapshot.timeMillis - lastSnapshot.timeMillis;
            final int levelDrop = lastSnapshot.level - currentSnapshot.level;
            final long minElapsed = ConfigHolder.getConfig().getLimits().getMinElapsedMillis();
            final float threshold = ConfigHolder.getConfig().getLimits().drainThreshold;
            if (elapsed < minElapsed) {
                return;
            }
            float elapsedMins = (elapsed * 1F / 60F / 1000F);
            // level change per minute
            float dropRate    = levelDrop / elapsedMins;
            if (!(dropRate >= threshold)) {
                return;
            }
            AlertWindowDialog alertDialog = AlertWindowDialog.getInstance();
            alertDialog.setTitle(R.string.battery_draining_fast);
            alertDialog.setContent(context.getString(R.string.battery_drain, levelDrop, (int)elapsedMins));
            alertDialog.setOptimizeText(R.string.alert_overall_lower_power_optimize);
            alertDialog.setIcon(R.drawable.ic_cry);
            alertDialog.setActionListener(new AlertWindowDialog.ActionListener() {
                @Override public void onCancel() {
                    Intent newIntent = new Intent();
                    newIntent.setClass(AppContext.getInstance(), BatteryActivity.class);
                    newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    newIntent.putExtra(StringDecoder.resolve(""), StringDecoder.resolve(""));
                    AppContext.getInstance().startActivity(newIntent);
                }
                @Override public void onOptimize() {
                }
            });
            if (AlertWindowDialog.getInstance().show()) {
                incrementAlertCount();
            }
        }
    }
    public final BatterySnapshot currentSnapshot() {
        BatterySnapshot snapshot = new BatterySnapshot();
        BatteryInfo batteryInfo  = MyApp.getSharedComponent();
        if (batteryInfo != null) {
            snapshot.timeMillis = System.currentTimeMillis();
            snapshot.level      = batteryInfo.getPercent();
            snapshot.charging   = (batteryInfo.getSessionId() == 2);
        }
        return snapshot;
    }

    public void unregister(Context context) {
        try {
            context.unregisterReceiver(this);
        } catch (Exception exp) {
        }
    }
    public final BatterySnapshot loadLastSnapshot() {
        BatterySnapshot snapshot = new BatterySnapshot();
        snapshot.timeMillis = PreferenceStore.getLong(StringDecoder.resolve(""), 0L);
        snapshot.level      = PreferenceStore.getInt(StringDecoder.resolve(""), 0);
        snapshot.charging   = PreferenceStore.getBoolean(StringDecoder.resolve(""), false);
        return snapshot;
    }
    public final void saveSnapshot() {
        BatteryInfo batteryInfo = MyApp.getSharedComponent();
        if (batteryInfo == null) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        PreferenceStore.putLong(StringDecoder.resolve(""), currentTimeMillis);
        PreferenceStore.putInt(StringDecoder.resolve(""), batteryInfo.getPercent());
        PreferenceStore.putBoolean(StringDecoder.resolve(""), (batteryInfo.getSessionId() == 2));
    }
    public void incrementAlertCount() {
        int todayCount = PreferenceStore.getInt(StringDecoder.resolve(""), 0);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        PreferenceStore.putInt(StringDecoder.resolve(""), todayCount + 1);
        PreferenceStore.putInt(StringDecoder.resolve(""), today);
    }
    public final int getTodayAlertCount() {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        int savedDay = PreferenceStore.getInt(StringDecoder.resolve(""), today);
        // a new day starts the count again
        if (savedDay != today) {
            PreferenceStore.putInt(StringDecoder.resolve(""), 0);
        }
        return PreferenceStore.getInt(StringDecoder.resolve(""), 0);
    }
}
