package com.quaveza;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(StringDecoder.resolve(""), Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value) {
        getPrefs(AppContext.getInstance()).edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return getPrefs(AppContext.getInstance()).getInt(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        getPrefs(AppContext.getInstance()).edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return getPrefs(AppContext.getInstance()).getLong(key, defaultValue);
    }


    public static String getString(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }
}
