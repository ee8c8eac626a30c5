package com.quaveza;

/**
 * Settings of the app's background work; the junk scan reads how long it waits between two full
 * scans of the storage.
 */
public class AppHolder {

    /**
     * One shared instance. config and scanConfig are final and never replaced, but intervalMs is
     * public and can change.
     */
    public static final AppHolder INSTANCE = new AppHolder();
    public final Config config = new Config();

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        public final ScanConfig scanConfig = new ScanConfig();

        public ScanConfig getScanConfig() {
            return scanConfig;
        }
    }

    /**
     * The default interval is 10 * 60 * 1000 = 600000 ms, which is ten minutes.
     */
    public static class ScanConfig {
        /** Within this time after a full scan, only apk files and memory are scanned again. */
        public long intervalMs = 10 * 60 * 1000L;

        public long getIntervalMs() {
            return intervalMs;
        }
    }
}
