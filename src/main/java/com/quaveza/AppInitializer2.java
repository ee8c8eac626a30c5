package com.quaveza;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * The type App Initializer.
 */
@SuppressLint({"DefaultLocale"})
public class AppInitializer2 {
    public static void init(Application application) {
        ListenerRegistry.registerAll();
    }

}
