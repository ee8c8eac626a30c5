/*
 * Declares java.util.Date as the supported type and converts such a date to its milliseconds since
 * the epoch.
 */
package com.quaveza;

/** Converts a {@link java.util.Date}. */
public final class DateProvider extends BaseTypeAdapter implements TypeProvider {
    public static final DateProvider INSTANCE = new DateProvider();

    @Override
    public Class<?> getSupportedType() {
        return java.util.Date.class;
    }

    @Override
    public long getTimestamp(Object object, Chronology chronology) {
        return ((java.util.Date) object).getTime();
    }
}
