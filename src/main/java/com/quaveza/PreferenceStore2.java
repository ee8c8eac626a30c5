package com.quaveza;

import android.content.Context;

/**
 * Values kept in named SharedPreferences files; a read answers the default when the stored value
 * has another type.
 */
public final class PreferenceStore2 {
    private static final PreferenceStore2 INSTANCE = new PreferenceStore2();

    private PreferenceStore2() {
    }

    public static PreferenceStore2 getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Context context, String file, String key, T defValue) {
        // MODE_PRIVATE keeps the file to this app alone.
        Object value = context.getSharedPreferences(file, Context.MODE_PRIVATE).getAll().get(key);
        // A missing key gives defValue; with a null defValue any stored type is returned
        // unchecked.
        if (value == null || defValue != null && !defValue.getClass().isInstance(value)) {
            return defValue;
        }
        // Boxed types must match exactly: an Integer default does not read a stored Long.
        return (T) value;
    }

    public void put(Context context, String file, String key, Object value) {
        PreferenceStore.write(context.getSharedPreferences(file, Context.MODE_PRIVATE), key, value);
    }
}
