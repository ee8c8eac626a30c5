package com.quaveza;

/** How often and how long (in seconds) an app was in the foreground on one day. */
public class CacheRecord2 {

    public final String packageName;
    public int count;
    public int duration;

    /**
     * count and duration start at 0; only packageName is fixed.
     */
    public CacheRecord2(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getCount() {
        return count;
    }

    public int getDuration() {
        return duration;
    }
}
