package com.quaveza;

/** Converts an object to an instant: its millis and its chronology. */
public interface TypeProvider extends AlarmService {
    /**
     * Both methods read the object under the chronology the caller passes in.
     */
    Chronology getChronology(Object object, Chronology chronology);

    long getTimestamp(Object object, Chronology chronology);
}
