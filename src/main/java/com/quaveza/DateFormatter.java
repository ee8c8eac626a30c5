/*
 * Formats dates as text, yyyy-MM-dd unless another pattern is given. It also reads the year and
 * month from a date using the default time zone and locale.
 */
package com.quaveza;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates as text. */
public class DateFormatter {
    private static final String PATTERN = "yyyy-MM-dd";

    public static String format(long time) {
        return format(new Date(time));
    }

    public static String format(Date date) {
        return format(date, PATTERN);
    }

    public static String format(Date date, String pattern) {
        // Creates a new SimpleDateFormat on every call, because that class is not safe to share
        // between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static int getYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR);
    }

    /** Month of the year, 1 to 12. */
    public static int getMonth(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.MONTH counts from 0, so January gives 0 + 1 = 1.
        return c.get(Calendar.MONTH) + 1;
    }
}
