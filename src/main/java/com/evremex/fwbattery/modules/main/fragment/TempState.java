package com.evremex.fwbattery.modules.main.fragment;

import com.quaveza.AppInfo;
import com.quaveza.AppInfo2;

import java.util.ArrayList;
import java.util.List;

/**
 * App lists one page finds and other pages show: the running apps a boost or battery saving
 * closes, the installed apps, the apps waiting to be handled, leftover caches and APK files.
 * A list nobody has filled yet is empty.
 */
public class TempState {
    public List<AppInfo> appList = new ArrayList<>();
    public List<AppInfo2> all = new ArrayList<>();
    public List<AppInfo2> pending = new ArrayList<>();
    public List<AppInfo2> cacheList = new ArrayList<>();
    public List<AppInfo2> apkList = new ArrayList<>();

    public List<AppInfo> getAppList() {
        return appList;
    }

    /** Stores the running apps a screen is about to close. */
    public void setAppList(List<AppInfo> apps) {
        appList = apps;
    }

    public List<AppInfo2> getAll() {
        return all;
    }

    public List<AppInfo2> getPending() {
        return pending;
    }

    public List<AppInfo2> getCacheList() {
        return cacheList;
    }

    public List<AppInfo2> getApkList() {
        return apkList;
    }

    /** Replaces the installed apps (after one was uninstalled). */
    public void update(List<AppInfo2> apps) {
        all = apps;
    }
}
