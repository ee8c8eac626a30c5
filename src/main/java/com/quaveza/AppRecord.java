/*
 * A plain mutable record of an app: package name, label, version code, source URL, size and path,
 * each behind a getter and setter with no checks, so any field stays null or zero until it is set.
 */
package com.quaveza;

/**
 * An app known to the notification cleaner (see DatabaseManager2.KeyDao). The path holds whether
 * the cleaner may take the app's notifications.
 */
public class AppRecord {
    public String packageName;
    public String label;
    public long versionCode;
    public String sourceUrl;
    public long size;
    /**
     * Holds text rather than a boolean, so every reader and writer must agree on its string form.
     */
    public String path;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
