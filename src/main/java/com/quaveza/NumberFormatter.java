package com.quaveza;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats the numbers of the speed test.
 */
public final class NumberFormatter {

    private NumberFormatter() {
    }

    /** The value rounded half up to the given number of decimals, e.g. 12.345 -> "12.35". */
    public static String formatNumber(double value, int decimals) {
        // BigDecimal.valueOf uses the double's shortest decimal form, so 2.675 rounds to "2.68",
        // not "2.67".
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDecimal(double value, int decimals) {
        return formatNumber(value, decimals);
    }

    /** Splits a speed in kilobits per second into a value and its unit: Kbps below 1000, else Mbps. */
    public static String[] splitSpeed(long kbps) {
        // A negative speed shows as 0 Kbps.
        long speed = Math.max(0L, kbps);
        if (speed < 1000L) {
            return new String[]{String.valueOf(speed), "Kbps"};
        }
        // E.g. 1500 gives "1.50" Mbps, while 999 stays "999" Kbps.
        return new String[]{formatNumber(speed / 1000.0, 2), "Mbps"};
    }
}
