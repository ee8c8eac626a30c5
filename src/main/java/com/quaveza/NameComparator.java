package com.quaveza;

import java.util.Comparator;

public class NameComparator implements Comparator<AppInfo2> {

    @Override
    public int compare(AppInfo2 appItem1, AppInfo2 appItem2) {
        return appItem1.getName().compareTo(appItem2.getName());
    }
}
