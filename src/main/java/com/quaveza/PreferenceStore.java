/*
 * Static access to the default SharedPreferences. Every typed getter goes through read, which
 * returns the default when the stored value has another type. Every setter goes through write,
 * which picks the put method from the value's runtime type and applies the change. Overloads
 * without a Context take theirs from AppContext.get().
 */
package com.quaveza;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's settings, kept in the default SharedPreferences. */
public class PreferenceStore {

    static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static SharedPreferences prefs() {
        return prefs(AppContext.get());
    }

    /** The stored value, or def when no value of type is stored under key. */
    static <T> T read(SharedPreferences prefs, String key, T def, Class<T> type) {
        // Reading the raw map value instead of calling getInt and similar avoids the
        // ClassCastException those throw on a type mismatch; for example, a key holding "5" read
        // by getInt(key, 0) gives 0.
        Object value = prefs.getAll().get(key);
        // A missing key gives null, and isInstance(null) is false, so the default is returned.
        return type.isInstance(value) ? type.cast(value) : def;
    }

    static void write(SharedPreferences prefs, String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        // Null removes the key, so later reads return their default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types, such as Double, are stored as text: 1.5 becomes "1.5", which getString
            // finds but no numeric getter does.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following read already sees the change.
        editor.apply();
    }

    /**
     * Which get overload is used depends on the compile-time type of def.
     */
    public static int get(String key, int def) {
        return getInt(key, def);
    }

    public static long get(String key, long def) {
        return getLong(key, def);
    }

    public static boolean get(String key, boolean def) {
        return getBoolean(key, def);
    }

    public static String get(String key, String def) {
        return getString(key, def);
    }

    public static void put(String key, Object value) {
        write(prefs(), key, value);
    }

    public static boolean getBoolean(String key, boolean def) {
        return read(prefs(), key, def, Boolean.class);
    }

    public static int getInt(String key, int def) {
        return read(prefs(), key, def, Integer.class);
    }

    public static long getLong(String key, long def) {
        return read(prefs(), key, def, Long.class);
    }

    public static String getString(String key) {
        // A missing or non-String value reads as "".
        return getString(key, "");
    }

    public static String getString(String key, String def) {
        return read(prefs(), key, def, String.class);
    }

    public static void putBoolean(String key, boolean value) {
        write(prefs(), key, value);
    }

    public static void putInt(String key, int value) {
        write(prefs(), key, value);
    }

    public static void putLong(String key, long value) {
        write(prefs(), key, value);
    }

    public static void putString(String key, String value) {
        write(prefs(), key, value);
    }

    public static void remove(String key) {
        // Same effect as put(key, null).
        prefs().edit().remove(key).apply();
    }
}
