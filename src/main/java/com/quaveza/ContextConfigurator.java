package com.quaveza;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

/**
 * Puts the app's default locales back into a context's resources (on Android 7 and later some
 * components, such as a WebView, reset them to the system's).
 */
public class ContextConfigurator {
    private static final ContextConfigurator INSTANCE = new ContextConfigurator();

    public static ContextConfigurator getInstance() {
        return INSTANCE;
    }

    /**
     * Uses the Android 7 LocaleList API with no version check here; callers must be on Android 7
     * or later.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public void apply(Context context) {
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        // Works on a copy, so the resources' own configuration is untouched until
        // updateConfiguration.
        Configuration config = new Configuration(resources.getConfiguration());
        // When the locales already match, the update is skipped so unchanged contexts are not
        // reconfigured.
        if (config.getLocales().equals(LocaleList.getDefault())) {
            return;
        }
        config.setLocales(LocaleList.getDefault());
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
