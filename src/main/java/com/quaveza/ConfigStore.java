package com.quaveza;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the coin part: the task settings by task key (a coin server would send them; the
 * app has none of its own), the coin limit, the account, and small values kept in named
 * preference files.
 */
public final class ConfigStore {
    /** Coin limit used while no other is set (the default of {@link TaskRewardChecker}). */
    private static final int DEFAULT_LIMIT_MONEY = 9500;

    public static final ConfigStore instance = new ConfigStore();
    public static final Companion Companion = new Companion();

    private final Map<String, Object> cache = new HashMap<>();
    private final LimitConfig settings = new LimitConfig();

    public static final class Companion {
        private Companion() {
        }

        public ConfigStore getInstance() {
            return instance;
        }
    }

    private ConfigStore() {
        // Set in the constructor, so a limit exists before any other setting arrives.
        settings.setLimitMoney(DEFAULT_LIMIT_MONEY);
    }

    public static ConfigStore getInstance() {
        return instance;
    }

    /** Task settings ({@link TaskConfig}) by task key. */
    public Map<String, Object> getCache() {
        // Returns the live map, not a copy; a write through it is seen by every caller.
        return cache;
    }

    public LimitConfig getSettings() {
        return settings;
    }

    /** The coin account with its balance. */
    public UserRecord getStore() {
        return EarnSdk.getManager();
    }

    /** The account the lucky draw plays for. */
    public EventHandler getCallback() {
        // A new handler on each call, built with the user id current at that moment.
        return new EventHandler(UserIdProvider.getUserId());
    }

    public String getValue(Context context, String file, String key, String defValue) {
        // Returns defValue when the file has no such key.
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public void putValue(Context context, String file, String key, String value) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // value.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
