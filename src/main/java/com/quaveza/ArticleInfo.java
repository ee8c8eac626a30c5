package com.quaveza;

/**
 * One line of the lucky draw's prize feed: who won (subtitle), when it scrolls in (offset) and
 * the icon of the prize (total).
 */
public class ArticleInfo {
    /**
     * Plain holder: setters store values unchecked, so a null subtitle or any int passes through.
     */
    private int offset;
    private String subtitle;
    private int total;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /** Drawable of the prize icon. */
    public int getTotal() {
        return total;
    }

    /**
     * Expects the same drawable resource id that getTotal hands back.
     */
    public void setTotal(int total) {
        this.total = total;
    }
}
