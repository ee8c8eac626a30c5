package com.quaveza;

import android.support.annotation.NonNull;

/**
 * 负责和App有关的缓存
 */
public class CacheStore2 {

    public static final String storeKey = StringDecoder.resolve("");

    public static <T> T get(String key, @NonNull T defValue) {
        return PreferenceStore2.getInstance().get(AppGlobals.instance, storeKey, key, defValue);
    }

    public static void put(String key, Object value) {
        PreferenceStore2.getInstance().put(AppGlobals.instance, storeKey, key, value);
    }
}
