package com.quaveza;

import android.app.ActivityManager;
import android.content.Context;

import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;

import java.util.List;

/**
 * Closes the apps a boost, cooling or battery-saver screen handed on (NewMainFragment.tempState).
 */
public class CleanupManager {

    public static final CleanupManager INSTANCE = new CleanupManager();
    public final Killer killer = new Killer();

    public Killer getKiller() {
        return killer;
    }

    public static class Killer {
        /** Kills the background processes of every handed-on app except this one. */
        public void killAll() {
            Context context = AppContext.get();
            // Works on the list the last boost, cooling or saver screen put in tempState.
            List<AppInfo> apps = NewMainFragment.tempState.getAppList();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (AppInfo app : apps) {
                // This app's own package is skipped so it never ends its own processes.
                if (!context.getPackageName().equals(app.getPackageName())) {
                    // Only background processes end; an app in the foreground keeps running.
                    am.killBackgroundProcesses(app.getPackageName());
                }
            }
        }
    }
}
