/*
 * Gives a joda-time period a timestamp equal to its standard duration in milliseconds; the
 * chronology is ignored.
 */
package com.quaveza;

/** Converts a joda-time period: its standard length in millis. */
public final class PeriodTypeAdapter extends BaseTypeAdapter implements TypeProvider {
    public static final PeriodTypeAdapter INSTANCE = new PeriodTypeAdapter();

    @Override
    public Class<?> getSupportedType() {
        return org.joda.time.ReadablePeriod.class;
    }

    @Override
    public long getTimestamp(Object object, Chronology chronology) {
        // A standard duration treats a day as 24 hours. Periods containing months or years throw
        // here.
        return ((org.joda.time.ReadablePeriod) object).toPeriod().toStandardDuration().getMillis();
    }
}
