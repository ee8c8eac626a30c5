package com.quaveza;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Day keys (yyyyMMdd) of the app usage records: today and the two days before. */
public final class DateKeys {

    private DateKeys() {
    }

    public static String today() {
        return daysAgo(0);
    }

    public static String yesterday() {
        return daysAgo(1);
    }

    public static String dayBeforeYesterday() {
        return daysAgo(2);
    }

    private static String daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        // Calendar rolls over months and years: one day before 1 March is the last day of
        // February.
        day.add(Calendar.DAY_OF_YEAR, -days);
        // Locale.US keeps the digits Western whatever the device language.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime());
    }
}
