package com.quaveza;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;

/** Battery and system-settings checks, read from the sticky battery broadcast. */
public class BatteryUtils {

    /** Whether the app may change system settings (needed by the power-saving modes). */
    public static boolean hasWriteSettings() {
        // Before API 23 there is no write-settings grant to ask for, so the answer is always true
        // there.
        return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(AppContext.get());
    }

    public static boolean isPowerConnected() {
        // Any nonzero plugged value counts, whatever the power source.
        return new BatteryInfo(readBattery()).plugged != 0;
    }

    /** Level in percent. */
    public static int getLevel() {
        return new BatteryInfo(readBattery()).getLevel();
    }

    private static Intent readBattery() {
        Context context = AppContext.get();
        // A null receiver only returns the last sticky battery intent and leaves nothing
        // registered. The result can be null.
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
