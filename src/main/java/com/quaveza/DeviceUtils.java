package com.quaveza;

import android.os.Build;

public class DeviceUtils {
    public static boolean isSpecialVendor() {
        String lowerCase = Build.MANUFACTURER.toLowerCase();
        return lowerCase.contains(StringDecoder.resolve("")) || lowerCase.contains(StringDecoder.resolve(""));
    }

    public static boolean isOreoOrLaterVendor() {
        String lowerCase = Build.MANUFACTURER.toLowerCase();
        int sdkVer = Build.VERSION.SDK_INT;
        return lowerCase.contains(StringDecoder.resolve("")) && sdkVer >= 26;
    }
}
