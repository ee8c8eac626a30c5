/*
 * Turns String objects into epoch milliseconds by parsing them as ISO 8601 date-times; INSTANCE is
 * a shared adapter.
 */
package com.quaveza;

/** Converts an ISO 8601 text. */
public final class TargetClassAdapter extends BaseTypeAdapter implements TypeProvider {
    public static final TargetClassAdapter INSTANCE = new TargetClassAdapter();

    @Override
    public Class<?> getSupportedType() {
        return String.class;
    }

    @Override
    public long getTimestamp(Object object, Chronology chronology) {
        // A non-String object fails the cast, and text that Joda cannot parse throws.
        return org.joda.time.format.ISODateTimeFormat.dateTimeParser()
                .withChronology(CategoryVisitors.visit(chronology).getJodaChronology()).parseMillis((String) object);
    }
}
