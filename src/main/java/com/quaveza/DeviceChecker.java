package com.quaveza;

import android.os.Build;

public class DeviceChecker {
    public static Boolean cachedResult;

    static {
        StringDecoder.resolve("");
    }

    public static boolean isEmulator() {
        if (cachedResult != null) {
            return cachedResult;
        }

        try {
            String display = Build.DISPLAY;
            if (display != null && display.toUpperCase().contains(StringDecoder.resolve(""))) {
                cachedResult = true;
                return true;
            }
            String model = Build.MODEL;
            if (model != null && model.contains(StringDecoder.resolve(""))) {
                cachedResult = true;
                return true;
            }
            String device = Build.DEVICE;
            if (device != null && device.contains(StringDecoder.resolve(""))) {
                cachedResult = true;
                return true;
            }
            String manufacturer = Build.MANUFACTURER;
            if (manufacturer != null && manufacturer.equalsIgnoreCase(StringDecoder.resolve(""))) {
                cachedResult = true;
                return true;
            }
            String product = Build.PRODUCT;
            if (product != null && product.contains(StringDecoder.resolve(""))) {
                cachedResult = true;
                return true;
            }
        } catch (NoSuchFieldError e) {

        }
        cachedResult = false;
        return false;
    }


}
