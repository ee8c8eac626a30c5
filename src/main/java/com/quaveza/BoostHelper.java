package com.quaveza;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the app list a boost, cooling or battery-saver screen loaded, so the app list screen can
 * show it.
 */
public class BoostHelper {

    public List<AppInfo> apps = new ArrayList<>();
    public long updateTime;

    public void update(List<AppInfo> list) {
        // A null list becomes an empty one, so update never leaves apps null. The given list is
        // kept as it is, not copied.
        apps = list == null ? new ArrayList<AppInfo>() : list;
        updateTime = System.currentTimeMillis();
    }

    public List<AppInfo> getApps() {
        return apps;
    }
}
