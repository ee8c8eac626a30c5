package com.quaveza;

/**
 * One line of the coin detail list: when (seconds) and how many coins (negative when spent).
 */
public interface MediaHeader {
    /** Extra description of the line, or null when it has none. */
    PackageDescriptor getDescriptor();

    /**
     * In seconds, not milliseconds.
     */
    long getTimestamp();

    int getCount();
}
