package com.quaveza;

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
            // Depends on AppGlobals.appContext having been set at app start.
            return ProcessUtils.Companion.isMainProcess(AppGlobals.appContext);
        }
    }
}
