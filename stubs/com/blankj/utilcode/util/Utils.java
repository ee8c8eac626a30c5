// Stand-in for Blankj AndroidUtilCode (com.blankj.utilcode; served only for AndroidX builds), written from its callers.
package com.blankj.utilcode.util;

import android.app.Application;

import com.quaveza.AppContext;

/** Gives the application. */
public final class Utils {
    public static Application getApp() {
        return AppContext.getApp();
    }
}
