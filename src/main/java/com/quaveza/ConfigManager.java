package com.quaveza;

/**
 * Fetches the remote settings of the coin part. There is no settings server, so a refresh keeps
 * the settings of {@link ConfigStore} as they are.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ConfigManager getInstance() {
            return INSTANCE;
        }
    }

    private ConfigManager() {
    }

    /**
     * Does nothing, so ConfigStore's settings stay as they are however often this is called.
     */
    public void refresh() {
    }
}
