package com.quaveza;

import org.joda.time.format.DateTimeParserBucket;

import java.util.Locale;

/** Collects the fields parsed from a text (joda-time's DateTimeParserBucket). */
public class TextBuffer extends DateTimeParserBucket {
    public TextBuffer(long instantLocal, org.joda.time.Chronology chrono, Locale locale, Integer pivotYear, int defaultYear) {
        super(instantLocal, chrono, locale, pivotYear, defaultYear);
    }
}
