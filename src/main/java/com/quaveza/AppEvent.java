package com.quaveza;

/** Posted by {@link AppViewHolder} once the apk of an app was backed up. */
public class AppEvent {
    public String packageName;

    /**
     * The package name identifies the app whose apk was backed up; the field is public and
     * mutable.
     */
    public AppEvent(String packageName) {
        this.packageName = packageName;
    }
}
