package com.obrozo.active.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;

import com.gd.coin.R;
import com.quaveza.AppGlobals;

/**
 * Starts the actions of the lucky draw tasks.
 */
public final class EarnManager {
    public static final EarnManager INSTANCE = new EarnManager();

    private EarnManager() {
    }

    /** Would open the task page of the earn SDK; the app has no such SDK, so there is nothing to open. */
    public void startLuckyTasks() {
    }

    /** Asks the launcher to add a home-screen shortcut to the lucky draw page. */
    public void startAddToDesktopTasks() {
        Context context = AppGlobals.appContext;
        // Launchers without pin support get no request and no feedback.
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return;
        }
        // A shortcut intent must carry an action; the framework rejects one without it.
        Intent intent = new Intent(context, ActiveLuckyPhoneDrawActivity.class).setAction(Intent.ACTION_VIEW);
        // A fixed id, so every request refers to the same shortcut.
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, "lucky_draw")
                .setShortLabel(context.getString(R.string.coins_lucky_title))
                .setIcon(IconCompat.createWithResource(context, R.drawable.ot_n_lucky_draw_coin_bg))
                .setIntent(intent)
                .build();
        // The null callback means the outcome of the request is never reported.
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
    }
}
