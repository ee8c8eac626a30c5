package com.quaveza;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A snapshot of the battery state, read from the battery broadcast: level, status, temperature,
 * voltage, the design capacity and the time the charge left lasts.
 */
public class BatteryInfo implements Cloneable {

    /** Design capacity in mAh, read once from the system's power profile. */
    public static double capacity = readDesignCapacity();
    /**
     * Both are static, shared by every snapshot; 0 when the design capacity could not be read.
     */
    public static double totalCapacity = capacity;

    /** Average drain in mA while the screen is on, used when the device reports no current. */
    public static final int AVERAGE_DRAIN_MA = 300;

    public int level;
    public int scale = 100;
    public int status;
    public int plugged;
    public int health;
    public int temperature;
    public int voltage;
    public String technology;
    /** Current in µA as the device reports it (negative while discharging), 0 when unknown. */
    public int currentNow;

    public BatteryInfo() {
    }

    public BatteryInfo(Intent batteryChanged) {
        update(batteryChanged);
    }

    /** The battery state from the sticky battery broadcast. */
    public static BatteryInfo read(Context context) {
        if (capacity <= 0) {
            // readDesignCapacity gives 0 on any failure, so each read retries until it succeeds.
            capacity = totalCapacity = readDesignCapacity();
        }
        BatteryInfo info = new BatteryInfo();
        info.update(context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED)));
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (manager != null) {
            info.currentNow = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        }
        return info;
    }

    /** Takes the values of an ACTION_BATTERY_CHANGED intent. */
    public void update(Intent intent) {
        if (intent == null) {
            return;
        }
        // Missing extras keep the previous value; a missing technology becomes null.
        int rawLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, level);
        scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Scaled to percent: raw 45 out of 50 gives 90. A scale of 0 or less keeps the raw value.
        level = scale > 0 ? rawLevel * 100 / scale : rawLevel;
        status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, status);
        plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, plugged);
        health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, health);
        temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, temperature);
        voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, voltage);
        technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
    }

    public static double readDesignCapacity() {
        try {
            // Internal platform class reached by reflection; any error, missing class or missing
            // method yields 0.
            Class<?> profile = Class.forName("com.android.internal.os.PowerProfile");
            Object instance = profile.getConstructor(Context.class).newInstance(AppContext.getContext());
            return (Double) profile.getMethod("getBatteryCapacity").invoke(instance);
        } catch (Throwable e) {
            return 0;
        }
    }

    /** Level in percent. */
    public int getLevel() {
        return level;
    }

    public int getPercent() {
        return level;
    }

    /** BatteryManager.BATTERY_STATUS_*: 2 is charging. */
    public int getStatus() {
        return status;
    }

    public int getSessionId() {
        return status;
    }

    public boolean isCharging() {
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    /** Temperature in tenths of a degree Celsius. */
    public int getTemperature() {
        return temperature;
    }

    /** Voltage in mV. */
    public int getVoltage() {
        return voltage;
    }

    public double getCapacity() {
        return capacity;
    }

    public int getMaxCapacity() {
        return (int) capacity;
    }

    /** Charge left in mAh. */
    public int getCurrentCapacity() {
        // 4000 mAh at 50 percent gives 2000.
        return (int) (capacity * level / 100);
    }

    /** Minutes the charge left lasts at the current drain. */
    public int getRemainingMinutes() {
        // µA, negative while discharging: -500000 gives 500 mA. Zero, positive, above -1000 or
        // Integer.MIN_VALUE readings (negation overflows) fall back to the average.
        int drain = currentNow < 0 ? -currentNow / 1000 : 0;
        if (drain <= 0) {
            drain = AVERAGE_DRAIN_MA;
        }
        // Long math before dividing: 2000 mAh at 500 mA gives 240 minutes.
        return (int) (getCurrentCapacity() * 60L / drain);
    }

    /** The time left as [hours, minutes]. */
    public List getTimeParts() {
        int minutes = getRemainingMinutes();
        List<Integer> parts = new ArrayList<>();
        // 320 minutes gives [5, 20].
        parts.add(minutes / 60);
        parts.add(minutes % 60);
        return parts;
    }

    public List getRemainingTime() {
        return getTimeParts();
    }

    /** The time left as text, for example "5h 20min". */
    public String getDescription() {
        int minutes = getRemainingMinutes();
        // Under an hour shows minutes only, for example "45min".
        return minutes >= 60 ? (minutes / 60) + "h " + (minutes % 60) + "min" : minutes + "min";
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
