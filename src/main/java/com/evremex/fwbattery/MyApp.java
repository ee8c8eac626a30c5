package com.evremex.fwbattery;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.airbnb.lottie.LottieCompositionFactory;
import com.quaveza.AppContext;
import com.quaveza.AppGlobals;
import com.quaveza.BatteryInfo;
import com.quaveza.ClickFilter;
import com.quaveza.PreferenceStore;
import com.quaveza.StringDecoder;

import java.io.InputStream;

/** Application: app-wide context, main-thread handler and the battery state kept up to date. */
public class MyApp extends Application {
    public static Context appContext;
    public static Context context;
    public static String channel;
    /** Cleared when the user is sent to a system settings page. */
    public static boolean enabled = true;
    public static boolean privacyAccepted;

    private static Handler mainHandler;
    private static BatteryInfo batteryInfo = new BatteryInfo();

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics hold the application context, which lives as long as the process, so no
        // activity is held.
        appContext = this;
        context = this;
        mainHandler = new Handler(Looper.getMainLooper());
        AppGlobals.instance = this;
        AppGlobals.appContext = this;
        AppContext.init(this);
        ClickFilter.reset();
        batteryInfo = new BatteryInfo();
        // ACTION_BATTERY_CHANGED is sticky: registerReceiver returns the last broadcast at once,
        // so the state is filled before the first change arrives. The return is null if none has
        // been sent yet.
        Intent battery = registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // Runs on the main thread, since no handler is passed to registerReceiver.
                batteryInfo.update(intent);
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            batteryInfo.update(battery);
        }
        privacyAccepted = PreferenceStore.getBoolean(StringDecoder.decode(""), false);
        loadDefaultAnimation();
    }

    /**
     * The screens name their Lottie animations by hidden asset names that are empty at run time:
     * the placeholder animation is put in Lottie's cache under that name, so they all show it.
     */
    private void loadDefaultAnimation() {
        // Any failure, such as a missing asset or bad JSON, is logged and startup continues.
        try {
            InputStream in = getAssets().open("lottie_default.json");
            LottieCompositionFactory.fromJsonInputStreamSync(in, StringDecoder.decode(""));
        } catch (Exception e) {
            Log.w("MyApp", "no placeholder animation", e);
        }
    }

    /** Called once the user accepts the privacy terms. */
    public void startApp() {
        // Only the in-memory flag is set here; nothing is written to PreferenceStore.
        privacyAccepted = true;
    }

    public static Handler getMainHandler() {
        // Created lazily as well, so code that runs before onCreate still gets a main-looper
        // handler.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** The battery state shared by all screens, updated from the battery broadcast. */
    public static BatteryInfo getSharedComponent() {
        return batteryInfo;
    }
}
