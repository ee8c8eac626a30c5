package com.quaveza;

/** An instant whose millis and chronology can be set. */
public interface ReadWritableInstant {
    long getMillis();

    Chronology getChronology();

    /**
     * Moves the instant only; the chronology is changed separately through setChronology.
     */
    void setMillis(long instant);

    void setChronology(Chronology chronology);
}
