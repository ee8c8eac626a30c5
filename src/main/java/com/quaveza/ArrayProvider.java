/*
 * Converts joda-time ReadableDuration values: getSupportedType names that type, and getTimestamp
 * returns the duration's length in milliseconds, ignoring the chronology it is given.
 */
package com.quaveza;

/** Converts a joda-time duration: its length in millis. */
public final class ArrayProvider extends BaseTypeAdapter implements TypeProvider {
    public static final ArrayProvider INSTANCE = new ArrayProvider();

    @Override
    public Class<?> getSupportedType() {
        return org.joda.time.ReadableDuration.class;
    }

    @Override
    public long getTimestamp(Object object, Chronology chronology) {
        // Casts without a check, so it relies on callers only passing objects of the supported
        // type.
        return ((org.joda.time.ReadableDuration) object).getMillis();
    }
}
