package com.quaveza;

/** Converts objects of one type to date-time values. */
public interface AlarmService {
    /** The type converted; null for the converter of null. */
    Class<?> getSupportedType();
}
