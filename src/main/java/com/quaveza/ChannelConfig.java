package com.quaveza;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Today's date as text, used to tell one day's counters from the next. */
public class ChannelConfig {
    /**
     * A date pattern, not a channel name.
     */
    public static final String defaultChannel = "yyyy-MM-dd";
    public static final String defaultKey = "yyyyMMdd";
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static String getChannel() {
        return getChannel(defaultChannel);
    }

    /** Today's date in the given pattern. */
    public static String getChannel(String pattern) {
        // Uses a new formatter on each call, in the default locale and time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** Whether the date text is today. */
    public static boolean isValid(String day) {
        // Compares against the yyyy-MM-dd form only; text in another pattern, or null, gives
        // false.
        return getChannel().equals(day);
    }
}
