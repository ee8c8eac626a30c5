package com.quaveza;

import java.util.Comparator;

/** Sorts apps by the space they take (code, data and cache), largest first. */
public class SizeComparator implements Comparator<AppInfo2> {

    @Override
    public int compare(AppInfo2 a, AppInfo2 b) {
        long sizeA = a.getCodeSize() + a.getDataSize() + a.getCacheSize();
        long sizeB = b.getCodeSize() + b.getDataSize() + b.getCacheSize();
        // Arguments swapped for largest first: 50 MB sorts before 20 MB.
        return Long.compare(sizeB, sizeA);
    }
}
