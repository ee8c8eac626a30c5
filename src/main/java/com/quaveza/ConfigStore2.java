package com.quaveza;

import android.content.Context;
import android.content.SharedPreferences;


/**
 * Counters of the lucky draw, kept on the device: draw chances earned (one per daily sign-in and
 * per task reward), coin prizes and phone-part prizes drawn, phone parts collected (tenths) and
 * days signed in.
 */
public final class ConfigStore2 {
    public static final ConfigStore2 INSTANCE = new ConfigStore2();

    private static final String PREFS = "coins_lucky_draw";
    private static final String KEY_CHANCES = "chances";
    private static final String KEY_COIN_PRIZES = "coin_prizes";
    private static final String KEY_PART_PRIZES = "part_prizes";
    private static final String KEY_PART_TENTHS = "part_tenths";
    private static final String KEY_SIGN_DAYS = "sign_days";
    private static final String KEY_LAST_SIGN = "last_sign_day";

    private ConfigStore2() {
    }

    private static SharedPreferences prefs() {
        return AppGlobals.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void add(String key, int amount) {
        // A missing key counts as zero; the new total is written back asynchronously with apply().
        prefs().edit().putInt(key, prefs().getInt(key, 0) + amount).apply();
    }

    /** Draws left: chances earned minus prizes drawn. */
    public int getCounter() {
        // Example: 5 chances, 2 coin prizes and 1 part prize leave 2 draws; the count can drop
        // below zero if prizes are recorded without chances.
        return prefs().getInt(KEY_CHANCES, 0) - getTotal() - getOpenCount();
    }

    public void addChance() {
        add(KEY_CHANCES, 1);
    }

    /** Coin prizes drawn. */
    public int getTotal() {
        return prefs().getInt(KEY_COIN_PRIZES, 0);
    }

    public void addToTotal(int count) {
        add(KEY_COIN_PRIZES, count);
    }

    /** Phone-part prizes drawn. */
    public int getOpenCount() {
        return prefs().getInt(KEY_PART_PRIZES, 0);
    }

    /** Phone parts collected. */
    public double getTotalTime() {
        // Kept as whole tenths so sums stay exact: 7 stored tenths read as 0.7.
        return prefs().getInt(KEY_PART_TENTHS, 0) / 10.0;
    }

    /** Records a phone-part prize worth this many tenths of a phone. */
    public void addPart(int tenths) {
        // A part prize uses one draw, whatever its number of tenths.
        add(KEY_PART_PRIZES, 1);
        add(KEY_PART_TENTHS, tenths);
    }

    /** Days signed in. */
    public int getFlag() {
        return prefs().getInt(KEY_SIGN_DAYS, 0);
    }

    public boolean isSignedToday() {
        // Compares the stored day key with today's yyyyMMdd key, so the day turns over with the
        // device's clock and zone.
        return DateKeys.today().equals(prefs().getString(KEY_LAST_SIGN, ""));
    }

    /** Signs in for today (once a day), which earns a draw chance. */
    public boolean sign() {
        if (isSignedToday()) {
            return false;
        }
        // The day is stored first, then the day count, then the chance; each is a separate
        // apply(), not one commit.
        prefs().edit().putString(KEY_LAST_SIGN, DateKeys.today()).apply();
        add(KEY_SIGN_DAYS, 1);
        addChance();
        return true;
    }
}
