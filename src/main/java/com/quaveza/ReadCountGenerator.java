package com.quaveza;

/** The read count an article shows, derived from its id (10,000 to 99,999). */
public final class ReadCountGenerator {

    private ReadCountGenerator() {
    }

    public static int generate(String articleId) {
        int hash = articleId == null ? 0 : articleId.hashCode();
        // Masking the sign bit keeps the remainder non-negative; a null id gives 10,000.
        return 10000 + (hash & 0x7fffffff) % 90000;
    }

    /** A count in units of ten thousand, one decimal. */
    public static String format(int count) {
        // 12,345 gives "1.2"; the US locale keeps a dot as the decimal mark.
        return String.format(java.util.Locale.US, "%.1f", count / 10000.0);
    }
}
