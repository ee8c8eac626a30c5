package com.quaveza;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;

public class DeviceSettings {
    public static int maxBrightness = -1;

    public static boolean setScreenBrightness(Context context, float change) {
        if (change > 1f || change < 0f) return false;

        try {
            Settings.System.putInt(context.getContentResolver(), StringDecoder.decode(""), Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            Uri uri = Settings.System.getUriFor(StringDecoder.decode(""));
            context.getContentResolver().notifyChange(uri, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (maxBrightness <= 0) {
            try {
                int maxBrightnessID = context.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                maxBrightness = context.getResources().getInteger(maxBrightnessID);
                Logger3.log(StringDecoder.decode("") + maxBrightness);
            } catch (Exception e) {
                maxBrightness = 255;
                Logger3.log(StringDecoder.decode("") + e.getMessage());
            }
        }

        int value = (int) (change * maxBrightness);
        Logger3.log(StringDecoder.decode("") + value);
        try {
            Settings.System.putInt(context.getContentResolver(), StringDecoder.decode(""), value);
            Uri uri = Settings.System.getUriFor(StringDecoder.decode(""));
            context.getContentResolver().notifyChange(uri, null);
        } catch (Exception e) {
            e.printStackTrace();
            Logger3.log(StringDecoder.decode("") + e.getMessage());
            return false;
        }

        return true;
    }

    public static boolean isBluetoothActive() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && (adapter.getState() == BluetoothAdapter.STATE_ON ||
                adapter.getState() == BluetoothAdapter.STATE_TURNING_ON);
    }

    public static void setBluetoothEnabled(boolean enabled) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return;
        }
        if (enabled) {
            adapter.enable();
        } else {
            adapter.disable();
        }
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static void setSilentMode(Context context, boolean silent) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(""));
        if (silent) {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        } else {
            audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        }
    }

    public static boolean isSilentMode(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(StringDecoder.decode(""));
        return audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT;

    }
}
