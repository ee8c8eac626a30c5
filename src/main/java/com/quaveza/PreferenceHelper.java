/*
 * Stores and reads typed values in SharedPreferences through a KeyCodec that encodes the file
 * name, every key and every value, so all entries are saved as strings. One instance is shared.
 * putValue writes and applies a single entry, getValue decodes an entry and converts it using the
 * type of the default given, and edit returns a PrefsEditor that collects several puts before one
 * apply.
 */
package com.quaveza;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

public class PreferenceHelper {

	/**
	 * The same codec encodes names, keys and values, so entries can be read back only through this
	 * codec.
	 */
	private KeyCodec keyCodec = new PrefsKeyCodec(StringDecoder.decode("UApOe0B5AXQ/Y1R1fQgCAQo1Mwg="));

	/**
	 * The JVM initializes this holder once, on the first getInstance call, so every caller gets
	 * the same instance.
	 */
	private static class InstanceHolder {
		private static final PreferenceHelper INSTANCE = new PreferenceHelper();

		public static PreferenceHelper getInstance() {
			return INSTANCE;
		}
	}

	private PreferenceHelper() {
	}

	public static PreferenceHelper getInstance() {
		return InstanceHolder.getInstance();
	}

	public void putValue(Context context, String name, String key, Object value) {
		SharedPreferences.Editor editor = this.getPreferences(context, name)
				.edit();
		String encodedKey = this.keyCodec.encodeKey(key);
		String encodedValue = null;

		// Only Long, String, Integer, Boolean and Float are encoded; any other type, or null,
		// leaves encodedValue null and nothing is written.
		if (value instanceof Long) {
			encodedValue = this.keyCodec.encodeValue(Long.toString(((Long) value).longValue()));
		} else if (value instanceof String) {
			encodedValue = this.keyCodec.encodeValue((String) value);
		} else if (value instanceof Integer) {
			encodedValue = this.keyCodec.encodeValue(Integer.toString(((Integer) value).intValue()));
		} else if (value instanceof Boolean) {
			encodedValue = this.keyCodec.encodeValue(Boolean.toString(((Boolean) value).booleanValue()));
		} else if (value instanceof Float) {
			encodedValue = this.keyCodec.encodeValue(Float.toString(((Float) value).floatValue()));
		}

		if (encodedValue == null) {
			return;
		}

		editor.putString(encodedKey, encodedValue);
		editor.apply();
	}

	public <T> T getValue(Context context, String name, String key, @NonNull T defaultValue) {
		SharedPreferences preferences = this.getPreferences(context, name);
		String encodedKey = this.keyCodec.encodeKey(key);
		// A missing key returns the default without touching the codec.
		if (!preferences.contains(encodedKey)) {
			return defaultValue;
		}

		try {
			// The default's runtime type picks the parse: with default 0L, a stored "42" comes
			// back as Long 42. A failure such as "abc" for an Integer default is caught and the
			// default returned, as it is for a default of any other type.
			String decodedValue = this.keyCodec.decodeValue(preferences.getString(encodedKey, ""));
			if (decodedValue == null) {
				return defaultValue;
			}

			if (defaultValue instanceof Long) {
				return (T) Long.valueOf(decodedValue);
			} else if (defaultValue instanceof String) {
				return (T) String.valueOf(decodedValue);
			} else if (defaultValue instanceof Integer) {
				return (T) Integer.valueOf(decodedValue);
			} else if (defaultValue instanceof Boolean) {
				return (T) Boolean.valueOf(decodedValue);
			} else if (defaultValue instanceof Float) {
				return (T) Float.valueOf(decodedValue);
			}
		} catch (Exception e) {
			;
		}

		return defaultValue;
	}

	private SharedPreferences getPreferences(Context context, String name) {
		String encodedName = this.keyCodec.encodeName(name);
		// Mode 0 is Context.MODE_PRIVATE, and the file name is encoded before lookup.
		return context.getSharedPreferences(encodedName, 0);
	}

	public PreferenceHelper.PrefsEditor edit(Context context, String name) {
		return new PreferenceHelper.PrefsEditor(this.keyCodec,
				this.getPreferences(context, name).edit());
	}

	/**
	 * Each put queues a change on a single SharedPreferences.Editor; nothing is saved until apply
	 * is called.
	 */
	public static class PrefsEditor {
		private SharedPreferences.Editor editor;
		private KeyCodec keyCodec;

		PrefsEditor(KeyCodec keyCodec, SharedPreferences.Editor editor) {
			this.keyCodec = keyCodec;
			this.editor = editor;
		}

		public PreferenceHelper.PrefsEditor put(String key, Object value) {
			String encodedKey = this.keyCodec.encodeKey(key);
			String encodedValue = null;

			if (value instanceof Long) {
				encodedValue = this.keyCodec.encodeValue(Long.toString(((Long) value)
                        .longValue()));
			} else if (value instanceof String) {
				encodedValue = this.keyCodec.encodeValue((String) value);
			} else if (value instanceof Integer) {
				encodedValue = this.keyCodec.encodeValue(Integer.toString(((Integer) value)
                        .intValue()));
			} else if (value instanceof Boolean) {
				encodedValue = this.keyCodec.encodeValue(Boolean.toString(((Boolean) value)
                        .booleanValue()));
			} else if (value instanceof Float) {
				encodedValue = this.keyCodec.encodeValue(Float.toString(((Float) value)
                        .floatValue()));
			}

			// A value of an unsupported type is skipped silently and the chain continues.
			if (encodedValue != null) {
				this.editor.putString(encodedKey, encodedValue);
			}

			return this;
		}

		public void apply() {
			// apply updates the in-memory preferences at once and writes them to disk in the
			// background.
			this.editor.apply();
		}
	}
}
