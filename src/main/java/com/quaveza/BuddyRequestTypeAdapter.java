/*
 * Adapts any ReadableInstant through one shared instance: the timestamp is the instant's millis,
 * and the chronology is the caller's when one is given.
 */
package com.quaveza;

/** Converts a {@link ReadableInstant}: its millis and chronology. */
public final class BuddyRequestTypeAdapter extends BaseTypeAdapter implements TypeProvider {
    public static final BuddyRequestTypeAdapter INSTANCE = new BuddyRequestTypeAdapter();

    @Override
    public Class<?> getSupportedType() {
        return ReadableInstant.class;
    }

    @Override
    public Chronology getChronology(Object object, Chronology chronology) {
        // A non-null chronology argument wins; only null falls back to the instant's own
        // chronology, passed through CategoryVisitors.visit.
        return chronology != null ? chronology : CategoryVisitors.visit(((ReadableInstant) object).getChronology());
    }

    @Override
    public long getTimestamp(Object object, Chronology chronology) {
        return ((ReadableInstant) object).getMillis();
    }
}
