/*
 * A Gregorian chronology bound to one DateTimeZone and backed by joda-time. Its zone field is
 * final, so each instance stays fixed. A shared UTC instance serves as the root, and withZone
 * builds a new instance only when the zone actually changes.
 */
package com.quaveza;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.GregorianChronology;

/** The Gregorian calendar in a zone (joda-time's GregorianChronology). */
public final class CalendarChronology extends Chronology {
    private static final CalendarChronology UTC = new CalendarChronology(DateTimeZone.UTC);

    private final DateTimeZone zone;

    private CalendarChronology(DateTimeZone zone) {
        this.zone = zone;
    }

    public static CalendarChronology getUtcInstance() {
        return UTC;
    }

    @Override
    public DateTimeZone getZone() {
        return zone;
    }

    @Override
    public Chronology withZone(DateTimeZone zone) {
        // A null zone keeps this instance rather than switching to some default zone.
        return zone == null || zone.equals(this.zone) ? this : new CalendarChronology(zone);
    }

    @Override
    public Chronology getRootInstance() {
        return UTC;
    }

    @Override
    public org.joda.time.Chronology getJodaChronology() {
        return GregorianChronology.getInstance(zone);
    }
}
