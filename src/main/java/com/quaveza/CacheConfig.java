package com.quaveza;

/**
 * The app's remote configuration as ConfigHolder loads it (a JSON file): its version, the limits of
 * the battery-drain alert and the count-down of the alert window.
 */
public class CacheConfig implements VersionProvider {
    public long version;
    public Limits limits;
    public CountDownConfig countDown;

    @Override
    public long getVersion() {
        return version;
    }

    public Limits getLimits() {
        // A missing block reads as a new default Limits: disabled, with all limits 0. Changes made
        // to that object are not kept.
        return limits != null ? limits : new Limits();
    }

    public CountDownConfig getCountDownConfig() {
        // The same holds for the count-down: each call gives a new, disabled default.
        return countDown != null ? countDown : new CountDownConfig();
    }

    /** When the battery-drain alert may show: how often a day and from which drain rate (% a minute). */
    public static class Limits {
        public boolean enabled;
        public int maxAlertsPerDay;
        public float drainThreshold;
        public int minElapsedMinutes;

        public long getMinElapsedMillis() {
            // 60000L keeps the product a long; 30 minutes give 1,800,000 ms.
            return minElapsedMinutes * 60000L;
        }
    }

    /** The alert window's count-down: whether it counts, from how many seconds, and whether a tap optimizes. */
    public static class CountDownConfig {
        public boolean enabled;
        public int countFrom;
        public boolean clickToOptimize;
    }
}
