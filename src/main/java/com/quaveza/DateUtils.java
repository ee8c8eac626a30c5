package com.quaveza;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Names of days for the almanac. */
public final class DateUtils {

    private DateUtils() {
    }

    /** A yyyy-MM-dd date written out in the device's long date style; other text comes back unchanged. */
    public static String getDayName(String date) {
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over
            // into a later date instead of failing.
            Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            return DateFormat.getDateInstance(DateFormat.LONG).format(day);
        } catch (ParseException e) {
            return date;
        }
    }

    /** The weekday of a date, e.g. Monday. */
    public static String getWeekName(Date date) {
        // The weekday name is given in the device's current language.
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(date);
    }
}
