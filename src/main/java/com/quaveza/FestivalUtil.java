package com.quaveza;

import java.util.Arrays;
import java.util.List;

public class FestivalUtil {
    public static List<String> festivalNames = Arrays.asList(
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve("")
    );

    public static List<String> solarTermNames = Arrays.asList(
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve("")
    );

    public static String getSolarFestival(int year, int month, int day) {
        if (month == 1 && day == 1) {
            return StringDecoder.resolve("");
        } else if (month == 1 && day == 15) {
            return StringDecoder.resolve("");
        } else if (month == 2 && day == 2) {
            return StringDecoder.resolve("");
        } else if (month == 5 && day == 5) {
            return StringDecoder.resolve("");
        } else if (month == 7 && day == 7) {
            return StringDecoder.resolve("");
        } else if (month == 7 && day == 15) {
            return StringDecoder.resolve("");
        } else if (month == 8 && day == 15) {
            return StringDecoder.resolve("");
        } else if (month == 9 && day == 9) {
            return StringDecoder.resolve("");
        } else if (month == 12 && day == 8) {
            return StringDecoder.resolve("");
        } else if (month == 12 && day == 23) {
            return StringDecoder.resolve("");
        } else if (month == 12) {
            // last day of the month, which has either 29 or 30 days
            if (LunarConverter.monthDays(year, month, false) == 29) {
                if (day == 29) {
                    return StringDecoder.resolve("");
                }
            } else if (LunarConverter.monthDays(year, month, false) == 30) {
                if (day == 30) {
                    return StringDecoder.resolve("");
                }
            }
        }
        return "";
    }

    public static String getLunarFestival(int year, int month, int day) {
        String lunarFestivalStr = "";

        if (month == 1 && day == 1) {
            lunarFestivalStr = StringDecoder.resolve("");
        } else if (month == 2 && day == 14) {
            lunarFestivalStr = StringDecoder.resolve("");
        } else if (month == 3 && day == 8) {
            lunarFestivalStr = StringDecoder.resolve("");
        } else if (month == 3 && day == 12) {
            lunarFestivalStr = StringDecoder.resolve("");
        } else if (month == 3 && day == 15) {
            lunarFestivalStr = StringDecoder.resolve("");

        } else if (month == 4) {
            if (day == 1) {
                lunarFestivalStr = StringDecoder.resolve("");
            } else if (day >= 4 && day <= 6) {
                // the day is approximated from the year, with a different base before and after 2000
                if (year <= 1999) {
                    int temporary = year - 1900;
                    if ((int) ((temporary * 0.2422) + 5.59
                            - (temporary / 4)) == day) {
                        lunarFestivalStr = StringDecoder.resolve("");

                    }
                } else {

                    int temporary = year - 2000;
                    if ((int) ((temporary * 0.2422) + 4.81
                            - (temporary / 4)) == day) {
                        lunarFestivalStr = StringDecoder.resolve("");

                    }
                }
            }
        } else if (month == 5 && day == 1) {
            lunarFestivalStr = StringDecoder.resolve("");
        } else if (month == 5 && day == 4) {
            lunarFestivalStr = StringDecoder.resolve("");
        } else if (month == 6 && day == 1) {
            lunarFestivalStr = StringDecoder.resolve("");
        } else if (month == 7 && day == 1) {
            lunarFestivalStr = StringDecoder.resolve("");
        } else if (month == 8 && day == 1) {
            lunarFestivalStr = StringDecoder.resolve("");
        } else if (month == 9 && day == 10) {
            lunarFestivalStr = StringDecoder.resolve("");
        } else if (month == 10 && day == 1) {
            lunarFestivalStr = StringDecoder.resolve("");
        }
        return lunarFestivalStr;
    }
}
