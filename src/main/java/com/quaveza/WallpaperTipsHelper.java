package com.quaveza;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;

import java.util.List;

/**
 * Offers the app's live wallpaper once: when the app has one and the user was not asked yet, it
 * opens the system's live-wallpaper preview for a result.
 */
public class WallpaperTipsHelper {
    public static final Companion Companion = new Companion();

    private static final String PREFS = "main_wallpaper_tips";
    private static final String KEY_ANSWERED = "answered";

    public static final class Companion {

        /** Opens the preview for requestCode and returns true, or returns false when there is none to offer. */
        public boolean isSupported(Context context, int requestCode) {
            // Only an activity can get a result. Once any answer is stored, true or false, the
            // user is not asked again.
            if (!(context instanceof Activity) || prefs(context).contains(KEY_ANSWERED)) {
                return false;
            }
            // Looks only in this package for a live wallpaper service, and offers the first one
            // found.
            Intent query = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(context.getPackageName());
            List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
            if (services == null || services.isEmpty()) {
                return false;
            }
            ComponentName wallpaper = new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name);
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, wallpaper);
            // When the device has no live-wallpaper preview, there is no prompt and nothing is
            // recorded.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                return false;
            }
            ((Activity) context).startActivityForResult(intent, requestCode);
            return true;
        }

        /** Records the user's answer; set is true when the wallpaper was applied. */
        public void setPromptDismissed(Context context, boolean set) {
            // Either value stops later offers, since isSupported only checks that the key exists.
            prefs(context).edit().putBoolean(KEY_ANSWERED, set).apply();
        }

        private SharedPreferences prefs(Context context) {
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
    }
}
