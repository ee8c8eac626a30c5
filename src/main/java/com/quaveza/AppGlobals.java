package com.quaveza;

import android.app.Application;
import android.content.Context;

/** Application and its context, set when the app starts. */
public class AppGlobals {
    /**
     * Both stay null until set at app start, and nothing here prevents later writes.
     */
    public static Application instance;
    public static Context appContext;
}
