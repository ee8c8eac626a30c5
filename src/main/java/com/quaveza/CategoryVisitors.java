package com.quaveza;

/** The current time and the default chronology (joda-time's DateTimeUtils). */
public final class CategoryVisitors {
    public static Chronology visit(Chronology chronology) {
        // Returns whatever chronology the provider derives from the given one.
        return TimeZoneDataProvider.fromChronology(chronology);
    }

    public static long now() {
        // Wall-clock epoch milliseconds; these jump if the device clock is changed.
        return System.currentTimeMillis();
    }
}
