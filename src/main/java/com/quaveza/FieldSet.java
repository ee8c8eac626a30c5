package com.quaveza;

/** A partial date-time: a few fields with their values, in a chronology. */
public interface FieldSet {
    Chronology getChronology();

    /**
     * Number of fields held, one for each index passed to getFieldType.
     */
    int size();

    CalendarUtil getFieldType(int index);

    int getValue(CalendarUtil type);
}
