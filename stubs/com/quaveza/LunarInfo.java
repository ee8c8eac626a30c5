// Stand-in for NCalendar (com.necer): its lunar date, re-packaged into com.quaveza.
package com.quaveza;

/** A date of the Chinese lunisolar calendar, as names (empty where unknown). */
public class LunarInfo {
    /** The Gregorian year this lunar year starts in. */
    public final int year;
    public final int month;
    public final int day;
    public final boolean leapMonth;
    /** Sexagenary name of the year, e.g. 甲辰. */
    public final String yearName;
    /** Animal of the year, e.g. 龙. */
    public final String zodiacName;
    /** e.g. 正月, 闰四月. */
    public final String monthName;
    /** e.g. 初一, 十五. */
    public final String dayName;

    public LunarInfo(int year, int month, int day, boolean leapMonth, String yearName, String zodiacName,
                     String monthName, String dayName) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.leapMonth = leapMonth;
        this.yearName = yearName;
        this.zodiacName = zodiacName;
        this.monthName = monthName;
        this.dayName = dayName;
    }
}
