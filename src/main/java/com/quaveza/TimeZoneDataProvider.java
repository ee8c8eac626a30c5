package com.quaveza;

import org.joda.time.DateTimeZone;

/** Defaults for a missing zone or chronology (joda-time's DateTimeUtils). */
public final class TimeZoneDataProvider {
    public static DateTimeZone checkZone(DateTimeZone zone) {
        // Null means the default zone; a null chronology gets the default zoned one.
        return zone != null ? zone : DateTimeZone.getDefault();
    }

    public static Chronology fromChronology(Chronology chronology) {
        return chronology != null ? chronology : ZonedChronology.getDefaultZonedInstance();
    }
}
