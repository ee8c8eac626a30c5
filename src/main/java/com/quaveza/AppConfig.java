package com.quaveza;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AppConfig {
    
    public static final SimpleDateFormat primaryFormat
            = new SimpleDateFormat(StringTable.resolve(""));

    public static final SimpleDateFormat secondaryFormat
            = new SimpleDateFormat(StringTable.resolve(""));

    public static final SimpleDateFormat DATE_FORMAT = primaryFormat;

    static {
        new SimpleDateFormat(StringTable.resolve(""));
        new SimpleDateFormat(StringTable.resolve(""));
        new SimpleDateFormat(StringTable.resolve(""));
    }

    public static String currentDateTime() {
        Date currentTime = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat(StringTable.resolve(""));
        return sdf.format(currentTime);
    }

    public static String formatInTimeZone(long time) {
        SimpleDateFormat format = new SimpleDateFormat(
                StringTable.resolve(""));
        TimeZone timeZone = TimeZone.getTimeZone(StringTable.resolve(""));
        format.setTimeZone(timeZone);
        return format.format(time);
    }

    /** Today's date, so a key made with it holds a value for one day. */
    public static String getKeyPrefix() {
        return formatNow(primaryFormat);
    }

    public static String formatNow(SimpleDateFormat format) {
        Date now = new Date(System.currentTimeMillis());
        return format.format(now);
    }

    public static String formatWithWeekday(long time) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(
                StringTable.resolve(""));
        String formatted = format.format(date);
        String[] weekdays = new String[]{StringTable.resolve(""),
                StringTable.resolve(""), StringTable.resolve(""), StringTable.resolve(""), StringTable.resolve(""),
                StringTable.resolve(""), StringTable.resolve("")};

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        String weekday = weekdays[dayOfWeek - 1];
        return formatted + weekday;
    }

}
