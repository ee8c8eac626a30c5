// Stand-in for NCalendar (com.necer): its lunar date utility, re-packaged into com.quaveza.
package com.quaveza;

import android.icu.util.ChineseCalendar;
import android.os.Build;

import org.joda.time.LocalDate;

import java.util.Calendar;
import java.util.Date;

/** Converts Gregorian dates to and from the Chinese lunisolar calendar (Android 7.0+; older gives empty names). */
public final class LunarConverter {

    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private LunarConverter() {
    }

    /** A Gregorian day with its lunar date. */
    public static final class CalendarDate {
        public final LocalDate localDate;
        public final LunarInfo lunar;

        CalendarDate(LocalDate localDate, LunarInfo lunar) {
            this.localDate = localDate;
            this.lunar = lunar;
        }
    }

    public static CalendarDate convert(LocalDate date) {
        return new CalendarDate(date, toLunar(date.toDate()));
    }

    /** The lunar date of a day. */
    public static LunarInfo toLunar(Date date) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // This stub gives zeros and empty names before Android 7.0, which lacks android.icu;
            // NCalendar's lunar conversion also works there.
            return new LunarInfo(0, 0, 0, false, "", "", "", "");
        }
        ChineseCalendar calendar = new ChineseCalendar(date);
        int cycleYear = calendar.get(ChineseCalendar.YEAR) - 1;
        int month = calendar.get(ChineseCalendar.MONTH) + 1;
        int day = calendar.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        String yearName = "" + STEMS.charAt(cycleYear % 10) + BRANCHES.charAt(cycleYear % 12);
        // The lunar year is named by the Gregorian year it starts in: this one, or the one before.
        Calendar gregorian = Calendar.getInstance();
        gregorian.setTime(date);
        int year = gregorian.get(Calendar.YEAR);
        if ((year - 4) % 60 != cycleYear) {
            year--;
        }
        return new LunarInfo(year, month, day, leap, yearName,
                String.valueOf(ANIMALS.charAt(cycleYear % 12)), (leap ? "闰" : "") + MONTHS[month - 1] + "月", dayName(day));
    }

    /** The Gregorian day of a lunar date (year: the Gregorian year the lunar year starts in), or null before Android 7.0. */
    public static Date toSolar(int year, int month, int day, boolean leapMonth) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        }
        ChineseCalendar calendar = new ChineseCalendar();
        calendar.clear();
        calendar.set(ChineseCalendar.ERA, (year + 2636) / 60 + 1);
        calendar.set(ChineseCalendar.YEAR, (year - 4) % 60 + 1);
        calendar.set(ChineseCalendar.MONTH, month - 1);
        calendar.set(ChineseCalendar.IS_LEAP_MONTH, leapMonth ? 1 : 0);
        calendar.set(ChineseCalendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    /** Days in a lunar month (29 or 30), or 30 before Android 7.0. */
    public static int monthDays(int year, int month, boolean leapMonth) {
        Date first = toSolar(year, month, 1, leapMonth);
        if (first == null) {
            // This stub uses a fixed 30 here, though a lunar month has 29 or 30 days.
            return 30;
        }
        ChineseCalendar calendar = new ChineseCalendar(first);
        return calendar.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
    }

    /** The leap month of a lunar year (1-12), or 0 when it has none. */
    public static int leapMonth(int year) {
        for (int month = 1; month <= 12; month++) {
            Date leap = toSolar(year, month, 1, true);
            if (leap != null && toLunar(leap).leapMonth) {
                return month;
            }
        }
        return 0;
    }

    public static String dayName(int day) {
        if (day == 10) {
            return "初十";
        } else if (day == 20) {
            return "二十";
        } else if (day == 30) {
            return "三十";
        }
        String[] tens = {"初", "十", "廿", "三"};
        return tens[day / 10] + DIGITS[(day - 1) % 10];
    }
}
