/*
 * Builds an anonymous BaseChronology over a base chronology and a zone, adding no fields of its
 * own.
 */
package com.quaveza;

import org.joda.time.DateTimeZone;

/** Makes chronologies. */
public final class ChronologyUtils {
    /** The base chronology's calendar in the zone. */
    public static Chronology assemble(final Chronology base, final DateTimeZone zone) {
        return new BaseChronology(base, zone) {
            @Override
            public void populateFields(Fields fields) {
            }

            @Override
            public Chronology withZone(DateTimeZone other) {
                // Compares by reference: the same zone object returns this, while any other zone
                // builds a new chronology on the same base.
                return other == zone ? this : assemble(base, other);
            }

            @Override
            public Chronology getRootInstance() {
                // Delegates to the base rather than building a UTC copy of this one.
                return base.getRootInstance();
            }
        };
    }
}
