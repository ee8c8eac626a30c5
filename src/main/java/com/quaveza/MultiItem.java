package com.quaveza;

/**
 * An item of a list whose rows have several types.
 */
public interface MultiItem {
    /**
     * Picks the row type the list shows for this item.
     */
    int getItemType();
}
