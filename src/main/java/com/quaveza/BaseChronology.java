package com.quaveza;

import org.joda.time.DateTimeZone;

/**
 * A chronology assembled on a base chronology: it takes the base's year field, lets the subclass
 * build its own fields from it, and uses the base for the others. The parameter may give a zone.
 */
public abstract class BaseChronology extends Chronology {
    private final Chronology base;
    private final Object param;
    private final Fields fields = new Fields();

    public BaseChronology(Chronology base, Object param) {
        this.base = base;
        this.param = param;
        if (base != null) {
            // Year is set before populateFields because subclasses build their fields from it; a
            // null base leaves it null.
            fields.year = base.getField(CalendarUtil.year());
        }
        // Runs inside this constructor, before the subclass's own field initializers.
        populateFields(fields);
    }

    public abstract void populateFields(Fields fields);

    public Chronology getBase() {
        return base;
    }

    @Override
    public DateTimeZone getZone() {
        // A zone given as the parameter wins, then the base's zone, then UTC.
        if (param instanceof DateTimeZone) {
            return (DateTimeZone) param;
        }
        return base != null ? base.getZone() : DateTimeZone.UTC;
    }

    @Override
    public org.joda.time.Chronology getJodaChronology() {
        return base.getJodaChronology().withZone(getZone());
    }

    @Override
    public DateTimeField2 getField(CalendarUtil type) {
        DateTimeField2 field = fields.get(type);
        // Own fields are used only while the zone matches the base's; otherwise the superclass
        // supplies the field.
        return field != null && getZone().equals(base.getZone()) ? field : super.getField(type);
    }
}
