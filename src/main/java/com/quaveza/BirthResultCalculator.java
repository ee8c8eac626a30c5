package com.quaveza;

import android.content.res.Resources;

import com.gdx.fengwo.battery.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The character reading of a child from its birthday: its star sign and its Chinese zodiac animal. */
public final class BirthResultCalculator {

    /** First day of each month's second star sign, January to December (Aquarius starts on January 20). */
    private static final int[] SIGN_START_DAY = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 22, 22};

    /**
     * Only static use; no instances.
     */
    private BirthResultCalculator() {
    }

    /**
     * @param year  the birth year
     * @param month the birth month, 1 to 12
     * @param date  the birthday as yyyy-MM-dd
     */
    public static String calculate(int year, int month, String date) {
        // If the date can't be read, day stays 1 and animalYear stays the Gregorian year.
        int day = 1;
        int animalYear = year;
        try {
            Date birthday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            // The day is taken from the last two characters, so date must end in a two-digit day.
            day = Integer.parseInt(date.substring(date.length() - 2));
            LunarInfo lunar = LunarConverter.toLunar(birthday);
            // A lunar year of 0 or less counts as unknown.
            if (lunar.year > 0) {
                animalYear = lunar.year;
            }
        } catch (ParseException | RuntimeException e) {
            // keeps the first day of the month and the Gregorian year
        }
        // Signs in the order of the arrays: Capricorn (from December 22) to Sagittarius.
        int sign = day >= SIGN_START_DAY[month - 1] ? month % 12 : month - 1;
        Resources res = AppContext.getContext().getResources();
        String[] signs = res.getStringArray(R.array.mirror_star_signs);
        String[] traits = res.getStringArray(R.array.mirror_star_sign_traits);
        String[] animals = res.getStringArray(R.array.mirror_zodiac_animals);
        // A day on or after the month's start day takes the next sign. For example, January 25
        // gives 1 (Aquarius), December 25 gives 12 % 12 = 0, and January 5 gives 0. month must be
        // 1 to 12. The animal index stays in 0..11 even for years below 4: 2020 gives 0 and year 2
        // gives 10.
        return res.getString(R.string.mirror_birth_result, signs[sign], animals[((animalYear - 4) % 12 + 12) % 12], traits[sign]);
    }
}
