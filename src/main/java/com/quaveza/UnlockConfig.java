package com.quaveza;

import android.app.Activity;
import android.widget.Toast;

import com.gdx.fengwo.battery.R;

/**
 * VIP (unlock) state. The app has no purchase service, so the user is never VIP and the VIP
 * pages only tell that membership cannot be bought here.
 */
public final class UnlockConfig {
    /**
     * The only instance, since the constructor is private.
     */
    public static final UnlockConfig INSTANCE = new UnlockConfig();
    public static final Companion Companion = new Companion();

    /**
     * Static-style access: Companion.isUnlocked() answers through INSTANCE.
     */
    public static final class Companion {
        private Companion() {
        }

        public boolean isUnlocked() {
            return INSTANCE.isUnlocked();
        }
    }

    private UnlockConfig() {
    }

    public boolean isUnlocked() {
        // Always false, so isVip is false and getCode gives 0.
        return false;
    }

    public boolean isVip() {
        return isUnlocked();
    }

    /** Membership code given to the coin account: 1 for a member, 0 otherwise. */
    public int getCode() {
        return isVip() ? 1 : 0;
    }

    /**
     * The unlock page and the VIP page both only show the unavailable toast.
     */
    public void openUnlockPage(Activity activity) {
        show(activity);
    }

    public void openVip(Activity activity) {
        show(activity);
    }

    public static void show(Activity activity) {
        // Nothing is shown when there is no activity.
        if (activity != null) {
            Toast.makeText(activity, R.string.coins_vip_unavailable, Toast.LENGTH_SHORT).show();
        }
    }
}
