package com.quaveza;

import android.content.Context;
import android.os.PowerManager;

/**
 * Battery state and what the app's jobs did lately. A job stores the time it finished under its
 * key (CleanAnimActivity, JunkTransActivity); its effect is taken to last {@link #EFFECT_MILLIS}.
 */
public class BatteryStatusHelper {

    /**
     * 5 * 60 * 1000 = 300,000 ms; the L makes the product a long.
     */
    public static final long EFFECT_MILLIS = 5 * 60 * 1000L;
    /** Battery temperature in tenths of a degree from which the phone counts as hot. */
    public static final int HOT_TEMPERATURE = 400;

    /**
     * Made when the class loads; getInstance always returns this one.
     */
    public static final BatteryStatusHelper INSTANCE = new BatteryStatusHelper();

    public static BatteryStatusHelper getInstance() {
        return INSTANCE;
    }

    /** Battery level in percent. */
    public int getLevel() {
        return BatteryInfo.read(AppContext.getContext()).getLevel();
    }

    /**
     * True when the time stored under key lies less than EFFECT_MILLIS before now. A missing or
     * zero time gives false. A stored time ahead of the clock gives a negative difference, so it
     * also gives true.
     */
    public static boolean doneWithin(String key) {
        long time = PreferenceStore.getLong(key, 0L);
        return time > 0 && System.currentTimeMillis() - time < EFFECT_MILLIS;
    }

    public static boolean isCharging() {
        return BatteryInfo.read(AppContext.getContext()).isCharging();
    }

    public static boolean isHot() {
        // 400 tenths is 40.0 degrees; the limit itself already counts as hot.
        return BatteryInfo.read(AppContext.getContext()).getTemperature() >= HOT_TEMPERATURE;
    }

    public static boolean isPowerSaveMode() {
        PowerManager pm = (PowerManager) AppContext.getContext().getSystemService(Context.POWER_SERVICE);
        // Without a PowerManager the answer is false.
        return pm != null && pm.isPowerSaveMode();
    }

    /** The CPU was cooled lately. */
    public static boolean isCooled() {
        return doneWithin(StringDecoder.decode(""));
    }

    public static boolean useDefaultTemperature() {
        return isCooled();
    }

    /** The phone was boosted lately. */
    public static boolean isMemoryBoosted() {
        return doneWithin(StringDecoder.decode(""));
    }

    public static boolean isBoostEnabled() {
        return isMemoryBoosted();
    }

    public static boolean needsSpeedUp() {
        return !isMemoryBoosted();
    }

    public static boolean hasAppsToClose() {
        return !isMemoryBoosted();
    }

    /** Junk was cleaned lately. */
    public static boolean isActive() {
        return doneWithin(StringDecoder.decode(""));
    }

    public static boolean hasJunk() {
        return !isActive();
    }

    /** The battery saver ran lately. */
    public static boolean hasBattery() {
        return doneWithin(StringDecoder.decode(""));
    }

    public static boolean hasHealth() {
        return isMemoryBoosted();
    }

    public static boolean hasTemperature() {
        return isCooled();
    }
}
