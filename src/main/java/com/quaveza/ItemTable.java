package com.quaveza;

import java.util.Arrays;
import java.util.List;

/**
 * The order in which the lucky draw gives its prizes (draw n gets item n), and the phone parts
 * each part prize is worth. A phone is 10 parts; no more than 9.9 are ever given.
 */
public final class ItemTable {
    /** Most phone parts (tenths) the draw gives. */
    public static final int MAX_PART_TENTHS = 99;

    /**
     * Fourteen entries; draw n takes entry n.
     */
    public static final List<LuckyDrawItem> primaryItems = Arrays.asList(
            part(2001), coins(), part(2002), coins(), part(2002), part(2003), coins(),
            part(2002), part(2003), coins(), part(2003), part(2004), coins(), part(2004));

    private ItemTable() {
    }

    private static LuckyDrawItem part(int value) {
        return new LuckyDrawItem(104, value, -1, "", 2);
    }

    private static LuckyDrawItem coins() {
        return new LuckyDrawItem(102, 0, -1, "", 1);
    }

    /** Tenths of a phone a part prize (2001..2004) is worth. */
    public static int tenthsOf(int value) {
        switch (value) {
            case 2001:
                // 20 tenths is 2 whole phone parts.
                return 20;
            case 2002:
                return 10;
            case 2003:
                return 5;
            case 2004:
                return 1;
            default:
                // Any other value is worth 0 tenths, so spend adds nothing for it.
                return 0;
        }
    }

    /** True when adding this many parts would pass the most the draw gives. */
    public static boolean exceedsLimit(double parts, String key) {
        // Compared in rounded tenths to avoid float error. A total of 9.5 plus 0.5 gives 95 + 5 =
        // 100, which is over 99.
        return Math.round(ConfigStore2.INSTANCE.getTotalTime() * 10) + Math.round(parts * 10) > MAX_PART_TENTHS;
    }

    /** Records that a part prize was drawn. */
    public static void spend(int value) {
        // Adds the prize's worth in tenths; unknown values add 0.
        ConfigStore2.INSTANCE.addPart(tenthsOf(value));
    }
}
