/*
 * Keeps the Application in static fields, which init fills. init must run before any getter, or
 * the getters return null. The same call records startTime as wall-clock milliseconds. All four
 * getters return the same stored instance.
 */
package com.quaveza;

import android.app.Application;

/** Static access to the application and the time it started. */
public class AppContext {
    public static long startTime;
    private static Application app;

    public static void init(Application application) {
        app = application;
        startTime = System.currentTimeMillis();
    }

    public static Application get() {
        return app;
    }

    public static Application getContext() {
        return app;
    }

    public static Application getInstance() {
        return app;
    }

    public static Application getApp() {
        return app;
    }
}
