package com.quaveza;

/** The like count an article shows, derived from its id (500 to 4,999). */
public final class LikeCountGenerator {

    private LikeCountGenerator() {
    }

    public static int generate(String articleId) {
        int hash = articleId == null ? 0 : articleId.hashCode() * 31 + 7;
        // Masking the sign bit keeps the remainder in 0..4499 even for negative hashes. A null id
        // gives 500.
        return 500 + (hash & 0x7fffffff) % 4500;
    }
}
