package com.quaveza;

/** Size limits of the big file scan. */
public class Thresholds {

    /** Files of at least this many bytes count as big files. */
    public static long chunkSize = 20971520L;
}
