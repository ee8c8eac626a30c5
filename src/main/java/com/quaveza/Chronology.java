package com.quaveza;

import org.joda.time.DateTimeZone;

/** A calendar system in a time zone: gives the fields that split an instant into years, months, ... */
public abstract class Chronology {
    public abstract DateTimeZone getZone();

    public abstract Chronology withZone(DateTimeZone zone);

    /** The same calendar system in UTC. */
    public abstract Chronology getRootInstance();

    /** joda-time's chronology that does this one's calendar arithmetic. */
    public abstract org.joda.time.Chronology getJodaChronology();

    public DateTimeField2 getField(CalendarUtil type) {
        // A new JodaField wrapper is made on each call, from joda's field in this chronology's
        // zone.
        return new JodaField(type, type.type.getField(getJodaChronology()));
    }

    /** The values of the partial's fields at the instant. */
    public int[] getValues(FieldSet fieldSet, long instant) {
        // One value per field, in the field set's order.
        int[] values = new int[fieldSet.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = fieldSet.getFieldType(i).getField(this).get(instant);
        }
        return values;
    }

    /** Throws {@link ValueRangeException} when a value is outside its field's range. */
    public void validate(FieldSet fieldSet, int[] values) {
        // Runs over values.length, so values must not be longer than the field set. Stops at the
        // first value out of range.
        for (int i = 0; i < values.length; i++) {
            DateTimeField2 field = fieldSet.getFieldType(i).getField(this);
            // Checks against the field's overall minimum and maximum, not limits that depend on
            // the other values.
            FieldUtils.verifyValueBounds(field, values[i], field.getMinimumValue(), field.getMaximumValue());
        }
    }
}
