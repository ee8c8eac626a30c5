package com.quaveza;

/** A set of converters; picks the one for a type: its own, else the nearest supertype's. */
public class ProviderSet {
    private final AlarmService[] converters;

    public ProviderSet(AlarmService[] converters) {
        this.converters = converters;
    }

    public int size() {
        return converters.length;
    }

    /** The converter for the type (null: the converter of null), or null when none fits. */
    public AlarmService readObject(Class<?> type) {
        AlarmService best = null;
        for (AlarmService converter : converters) {
            Class<?> supported = converter.getSupportedType();
            // An exact match wins at once; a null type matches only a converter whose type is
            // null.
            if (supported == type) {
                return converter;
            }
            // Otherwise the most specific supertype is kept: for Integer, Number beats Object.
            if (type != null && supported != null && supported.isAssignableFrom(type)
                    && (best == null || best.getSupportedType().isAssignableFrom(supported))) {
                best = converter;
            }
        }
        return best;
    }
}
