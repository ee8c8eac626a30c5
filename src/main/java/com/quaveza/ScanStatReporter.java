package com.quaveza;

/**
 * Counters of the virus scan, kept in the preferences: the risks the last scan found and how the
 * presenter split them between the privacy and the network part (-1 while not split).
 */
public class ScanStatReporter {
    public static final String KEY_RISKS = "virus_scan_risks";
    public static final String KEY_FIRST = "virus_scan_first";
    public static final String KEY_SECOND = "virus_scan_second";

    /** Stores the number of risks a scan found; a new count needs a new split. */
    public static void report(int riskCount) {
        // A changed count resets both splits to -1 so the presenter splits again. An unchanged
        // count keeps them.
        if (riskCount != getScanCount()) {
            setFirstCount(-1);
            setSecondCount(-1);
        }
        // Written after the comparison, which has to read the previous count.
        PreferenceStore.putInt(KEY_RISKS, riskCount);
    }

    /** Risks found by the last scan. */
    public static int getScanCount() {
        return PreferenceStore.getInt(KEY_RISKS, 0);
    }

    /**
     * Same as getScanCount.
     */
    public static int getTotalCount() {
        return getScanCount();
    }

    public static int getFirstCount() {
        // -1 until a split is stored.
        return PreferenceStore.getInt(KEY_FIRST, -1);
    }

    public static void setFirstCount(int count) {
        PreferenceStore.putInt(KEY_FIRST, count);
    }

    public static int getSecondCount() {
        return PreferenceStore.getInt(KEY_SECOND, -1);
    }

    public static void setSecondCount(int count) {
        PreferenceStore.putInt(KEY_SECOND, count);
    }
}
