package com.quaveza;

import java.util.List;

/**
 * The installed apps {@link UsageTracker} found.
 */
public class AppListData {

    public final List<AppInfo> apps;

    /**
     * The list is stored as passed and may be empty when no app qualifies.
     */
    public AppListData(List<AppInfo> apps) {
        this.apps = apps;
    }

    public List<AppInfo> getApps() {
        return apps;
    }
}
