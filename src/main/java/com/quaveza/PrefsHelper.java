package com.quaveza;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ApplySharedPref")
public final class PrefsHelper {

    public final static Map<String, PrefsHelper> instances = new HashMap<>();

    public SharedPreferences prefs;

    public PrefsHelper(String name, int mode) {
        prefs = Utils.getApp().getSharedPreferences(name, mode);
    }

    public static PrefsHelper getDefault() {
        return getInstance("", 0);
    }

    public static boolean isBlank(String str) {
        if (str == null) return true;
        final int strLen = str.length();
        for (int i = 0; i < strLen; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static PrefsHelper getInstance(String name, int mode) {

        if (isBlank(name)) {
            name = StringDecoder.resolve("");
        }
        PrefsHelper instance = instances.get(name);
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                instance = instances.get(name);
                if (instance == null) {
                    instance = new PrefsHelper(name, mode);
                    instances.put(name, instance);
                }
            }
        }
        return instance;
    }

    public void putLong(@NonNull String key, long value) {
        if (key == null) {
            throw new NullPointerException(StringDecoder.resolve(""));
        }
        saveLong(key, value, false);
    }

    public void saveLong(@NonNull String key, long value, boolean sync) {
        if (key == null) {
            throw new NullPointerException(StringDecoder.resolve(""));
        }
        if (sync) {
            prefs.edit().putLong(key, value).commit();
        } else {
            prefs.edit().putLong(key, value).apply();
        }
    }

    public long getLong(@NonNull String key, long defaultValue) {
        if (key == null) {
            throw new NullPointerException(StringDecoder.resolve(""));
        }
        return prefs.getLong(key, defaultValue);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        if (key == null) {
            throw new NullPointerException(StringDecoder.resolve(""));
        }
        saveBoolean(key, value, false);
    }

    public void saveBoolean(@NonNull String key, boolean value, boolean sync) {
        if (key == null) {
            throw new NullPointerException(StringDecoder.resolve(""));
        }
        if (sync) {
            prefs.edit().putBoolean(key, value).commit();
        } else {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        if (key == null) {
            throw new NullPointerException(StringDecoder.resolve(""));
        }
        return prefs.getBoolean(key, defaultValue);
    }

    public String getString(@NonNull String key, String defaultValue) {
        if (key == null) {
            throw new NullPointerException(StringDecoder.resolve(""));
        }
        return prefs.getString(key, defaultValue);
    }
}
