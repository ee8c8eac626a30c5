/*
 * Holds an instant in millis and a chronology, both changeable. Every chronology that comes in,
 * from a constructor or setChronology, first passes through TimeZoneDataProvider.fromChronology.
 * The no-argument constructor starts at CategoryVisitors.now() and passes null to that conversion.
 */
package com.quaveza;

import org.joda.time.DateTimeZone;

/** An instant in millis with its chronology, both of which can be changed. */
public abstract class BaseMutableInstant {
    private long millis;
    private Chronology chronology;

    public BaseMutableInstant() {
        this(CategoryVisitors.now(), (Chronology) null);
    }

    public BaseMutableInstant(long instant, DateTimeZone zone) {
        // A zone becomes a chronology through ZonedChronology.getInstance before the usual
        // conversion.
        this(instant, ZonedChronology.getInstance(zone));
    }

    public BaseMutableInstant(long instant, Chronology chronology) {
        this.chronology = TimeZoneDataProvider.fromChronology(chronology);
        this.millis = instant;
    }

    public long getMillis() {
        return millis;
    }

    public Chronology getChronology() {
        return chronology;
    }

    public DateTimeZone getZone() {
        return chronology.getZone();
    }

    public void setMillis(long instant) {
        millis = instant;
    }

    public void setChronology(Chronology chronology) {
        this.chronology = TimeZoneDataProvider.fromChronology(chronology);
    }
}
