package com.quaveza;

import android.os.Build;
import android.util.Log;
import android.view.WindowManager;

/**
 * 按系统版本选择悬浮窗类型
 */
public class ApiLevel {
    public static int getApiLevel() {
        int apiLevel;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            apiLevel = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            apiLevel = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            apiLevel = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            apiLevel = WindowManager.LayoutParams.TYPE_TOAST;
        }
        Log.i(StringDecoder.resolve(""), StringDecoder.resolve("") + Build.VERSION.SDK_INT + StringDecoder.resolve("") + apiLevel);
        return apiLevel;
    }
}
