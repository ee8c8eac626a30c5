package com.quaveza;

/** The items of a wheel picker: how many there are and the one at a position. */
public interface ListSource {
    int getCount();

    /**
     * Expects a position from 0 up to getCount() minus one.
     */
    Object getItem(int position);
}
