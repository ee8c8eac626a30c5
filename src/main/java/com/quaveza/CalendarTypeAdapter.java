/*
 * Reads a Calendar's instant as epoch milliseconds; INSTANCE is the one shared adapter.
 */
package com.quaveza;

/** Converts a {@link java.util.Calendar}. */
public final class CalendarTypeAdapter extends BaseTypeAdapter implements TypeProvider {
    public static final CalendarTypeAdapter INSTANCE = new CalendarTypeAdapter();

    @Override
    public Class<?> getSupportedType() {
        return java.util.Calendar.class;
    }

    @Override
    public long getTimestamp(Object object, Chronology chronology) {
        // Calendar to Date to milliseconds since the epoch; the chronology argument is not used.
        return ((java.util.Calendar) object).getTime().getTime();
    }
}
