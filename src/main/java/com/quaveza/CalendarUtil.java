/*
 * Wraps a fixed set of joda-time field types as shared constants, so callers get the same instance
 * for each kind of field. A field is resolved by handing the wrapper to a Chronology, whose
 * getField builds the actual field from the wrapped joda type. Name and range duration come
 * straight from that joda type.
 */
package com.quaveza;

import org.joda.time.DateTimeFieldType;

/** A kind of date-time field (year, year of era, ...): joda-time's DateTimeFieldType, looked up in a {@link Chronology}. */
public final class CalendarUtil {
    private static final CalendarUtil YEAR = new CalendarUtil(DateTimeFieldType.year());
    private static final CalendarUtil YEAR_OF_ERA = new CalendarUtil(DateTimeFieldType.yearOfEra());
    private static final CalendarUtil YEAR_OF_CENTURY = new CalendarUtil(DateTimeFieldType.yearOfCentury());
    private static final CalendarUtil CENTURY_OF_ERA = new CalendarUtil(DateTimeFieldType.centuryOfEra());
    private static final CalendarUtil WEEKYEAR = new CalendarUtil(DateTimeFieldType.weekyear());
    private static final CalendarUtil MONTH_OF_YEAR = new CalendarUtil(DateTimeFieldType.monthOfYear());

    public final DateTimeFieldType type;

    /**
     * Private, so the constants below are the only instances.
     */
    private CalendarUtil(DateTimeFieldType type) {
        this.type = type;
    }

    public static CalendarUtil year() {
        return YEAR;
    }

    /** The year, as the field whose values are skipped or bounded. */
    public static CalendarUtil fieldType() {
        // Returns the same object as year(), so the two calls are interchangeable and compare
        // equal by reference.
        return YEAR;
    }

    public static CalendarUtil weekyear() {
        return WEEKYEAR;
    }

    public static CalendarUtil getType() {
        // Despite its name, this gives the month-of-year type.
        return MONTH_OF_YEAR;
    }

    /** The century of era: years divided by 100. */
    public static CalendarUtil getYearsDuration() {
        return CENTURY_OF_ERA;
    }

    public static CalendarUtil getYearOfCenturyField() {
        return YEAR_OF_CENTURY;
    }

    public static CalendarUtil getEraField() {
        // Gives year of era, not an era field.
        return YEAR_OF_ERA;
    }

    public String getName() {
        return type.getName();
    }

    public DurationType getRangeDuration() {
        // Wraps joda's range duration type of the field; for month of year that is years.
        return new DurationType(type.getRangeDurationType());
    }

    public DateTimeField2 getField(Chronology chronology) {
        // The chronology decides how the field is built; the default in Chronology wraps joda's
        // field in a JodaField.
        return chronology.getField(this);
    }

    @Override
    public String toString() {
        return getName();
    }
}
