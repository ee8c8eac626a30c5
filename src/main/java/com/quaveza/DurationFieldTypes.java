package com.quaveza;

/** Fields shared by the chronologies. */
public final class DurationFieldTypes {
    /** The year of era in UTC, the field centuries are counted on. */
    public static final DateTimeField2 CENTURIES = CalendarChronology.getUtcInstance().getField(CalendarUtil.getEraField());
}
