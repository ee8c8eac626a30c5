package com.quaveza;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * Facts about the running app.
 */
public final class AppRuntimeUtil {
    public static final Companion Companion = new Companion();

    private AppRuntimeUtil() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** True when this code runs in the app's main process (named after the package). */
        public boolean isMainProcess() {
            Context context = AppGlobals.appContext;
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null && manager.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        return context.getPackageName().equals(info.processName);
                    }
                }
            }
            return true;
        }
    }
}
