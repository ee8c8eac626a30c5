/*
 * Plays the cached charging video in a full-screen overlay through the one instance held by
 * Companion. showWindow returns early if a window is already showing, if the permission is
 * missing, or if the saved address is empty or not cached. Otherwise it adds a looping VideoView
 * to the WindowManager. A tap removes the view and clears the window field, and that field is the
 * only showing state, so the next showWindow can show it again.
 */
package com.quaveza;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.VideoView;

/**
 * Shows the chosen charging animation (the video cached for the address in PrefsAccessor) over
 * other apps, in a full-screen window that closes when tapped. Needs the overlay permission.
 */
public class FloatingWindowManager {
    public static final Companion Companion = new Companion();

    private VideoView window;

    public static final class Companion {
        private final FloatingWindowManager instance = new FloatingWindowManager();

        public FloatingWindowManager getInstance() {
            return instance;
        }
    }

    public void showWindow() {
        final Context context = AppContext.get();
        // A non-null window means an overlay is already up, which prevents stacking copies.
        if (window != null || !FloatWindowPermissionHelper.getInstance().hasPermission(context)) {
            return;
        }
        String url = PrefsAccessor.INSTANCE.getStringPref();
        CacheRegistry.CacheManager cache = CacheRegistry.getInstance().getCacheManager();
        // Only an already cached local file is played; nothing is downloaded here.
        if (TextUtils.isEmpty(url) || !cache.isCached(url)) {
            return;
        }
        final WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // API 26 and up require TYPE_APPLICATION_OVERLAY, while older versions use TYPE_PHONE.
        // FLAG_NOT_FOCUSABLE sends key events to the app below, but touches on the window still
        // arrive, which tap-to-close relies on.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.TRANSLUCENT);
        window = new VideoView(context);
        window.setVideoPath(cache.getLocalPath(url));
        window.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is set once the player is prepared, because the MediaPlayer only exists
                // from then.
                mp.setLooping(true);
            }
        });
        window.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same manager that added the view removes it, and clearing the field lets a
                // later showWindow run.
                manager.removeView(window);
                window = null;
            }
        });
        manager.addView(window, params);
        // start only requests playback; it begins once the view's surface and player are ready.
        window.start();
    }
}
