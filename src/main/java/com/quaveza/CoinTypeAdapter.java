/*
 * Declares joda-time's ReadableInterval as the supported type and turns such an interval into an
 * instant by taking its start in milliseconds.
 */
package com.quaveza;

/** Converts a joda-time interval: its start. */
public final class CoinTypeAdapter extends BaseTypeAdapter implements TypeProvider {
    public static final CoinTypeAdapter INSTANCE = new CoinTypeAdapter();

    @Override
    public Class<?> getSupportedType() {
        return org.joda.time.ReadableInterval.class;
    }

    @Override
    public long getTimestamp(Object object, Chronology chronology) {
        // Throws ClassCastException if the object is not a ReadableInterval.
        return ((org.joda.time.ReadableInterval) object).getStartMillis();
    }
}
