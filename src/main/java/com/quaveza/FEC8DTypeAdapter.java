package com.quaveza;

/** Converts a joda-time period: its standard length in millis. */
public final class FEC8DTypeAdapter extends BaseTypeAdapter implements TypeProvider {
    public static final FEC8DTypeAdapter INSTANCE = new FEC8DTypeAdapter();

    @Override
    public Class<?> getSupportedType() {
        return org.joda.time.ReadablePeriod.class;
    }

    @Override
    public long getTimestamp(Object object, Chronology chronology) {
        return ((org.joda.time.ReadablePeriod) object).toPeriod().toStandardDuration().getMillis();
    }
}
