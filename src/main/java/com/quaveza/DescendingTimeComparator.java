package com.quaveza;

import java.util.Comparator;

public class DescendingTimeComparator implements Comparator<AppInfo2> {
    @Override // java.util.Comparator
    public int compare(AppInfo2 appInfo, AppInfo2 appInfo2) {
        return -Long.valueOf(appInfo.getTimestamp()).compareTo(Long.valueOf(appInfo2.getTimestamp()));
    }
}
