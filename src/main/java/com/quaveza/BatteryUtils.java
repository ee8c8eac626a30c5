package com.quaveza;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;

/** Battery and system-settings checks, read from the sticky battery broadcast. */
public class BatteryUtils {

    /** Whether the app may change system settings (needed by the power-saving modes). */
    public static boolean hasWriteSettings() {
        return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(AppContext.get());
    }

    public static boolean isPowerConnected() {
        Intent battery = readBattery();
        return battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }

    /** Level in percent. */
    public static int getLevel() {
        Intent battery = readBattery();
        if (battery == null) {
            return 0;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return scale > 0 ? level * 100 / scale : level;
    }

    private static Intent readBattery() {
        Context context = AppContext.get();
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
