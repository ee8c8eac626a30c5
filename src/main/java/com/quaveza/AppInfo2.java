/*
 * Plain data holder for an app or an apk file, with public mutable fields that scanners fill and
 * screens read. Sizes and times are stored exactly as set, with no checks or conversion. Several
 * getters are aliases of one another: getName and getAppName both return label, and getLastTime
 * and getLastUseTime both return lastUseTime.
 */
package com.quaveza;

import android.graphics.drawable.Drawable;

/**
 * An installed app or apk file with its sizes and times, as the software manager, the virus scan
 * and the result page list it.
 */
public class AppInfo2 {

    public String label;
    public Drawable icon;
    public String packageName;
    public String processName;
    public String path;
    public String versionName;
    public long timestamp;
    public long size;
    /**
     * Zero unless filled in; getUpdateSize falls back to size in that case.
     */
    public long codeSize;
    public long cacheSize;
    public long dataSize;
    public long installTime;
    /**
     * Returned by both getLastTime and getLastUseTime.
     */
    public long lastUseTime;
    public int launchCount;
    public int flags;
    public int uid;
    public boolean checked;

    public String getName() {
        return label;
    }

    public String getAppName() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getCodeSize() {
        return codeSize;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public long getDataSize() {
        return dataSize;
    }

    /** Size of the installed code: the apk of an update, or the file itself for an apk. */
    public long getUpdateSize() {
        // Prefers codeSize whenever it is positive: codeSize 0 and size 5000000 give 5000000,
        // while codeSize 3000000 gives 3000000 whatever size holds.
        return codeSize > 0 ? codeSize : size;
    }

    public long getInstallTime() {
        return installTime;
    }

    public long getLastTime() {
        return lastUseTime;
    }

    public long getLastUseTime() {
        return lastUseTime;
    }

    public int getLaunchCount() {
        return launchCount;
    }

    public int getFlags() {
        return flags;
    }

    public int getUid() {
        return uid;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
