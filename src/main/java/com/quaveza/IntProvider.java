/*
 * Supplies timestamps for Long values, taking each value as the millisecond instant itself.
 */
package com.quaveza;

/** Converts a Long of millis. */
public final class IntProvider extends BaseTypeAdapter implements TypeProvider {
    public static final IntProvider INSTANCE = new IntProvider();

    @Override
    public Class<?> getSupportedType() {
        return Long.class;
    }

    @Override
    public long getTimestamp(Object object, Chronology chronology) {
        // The chronology is not used, and an object that is not a Long fails the cast.
        return (Long) object;
    }
}
