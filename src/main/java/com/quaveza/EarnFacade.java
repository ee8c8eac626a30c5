package com.quaveza;

import android.app.Activity;
import android.content.Context;

/**
 * Entry to the ad service. The app ships without an ad SDK, so every request answers at once that
 * no ad could be had: nothing is shown and nothing is rewarded.
 */
public final class EarnFacade {
    /** Error code reported when no ad is available. */
    public static final int NO_AD = -1;

    private EarnFacade() {
    }

    /**
     * A null callback is allowed, and then nothing is reported.
     */
    private static void noAd(String slotId, ActionCallback callback) {
        if (callback != null) {
            // Reports at once on the caller's thread, before the request method returns.
            callback.onActionNoResource(slotId);
        }
    }

    public static void requestBanner(Context context, String slotId, BannerListener listener) {
        if (listener != null) {
            // Banner listeners get onFailure, not a slot id.
            listener.onFailure();
        }
    }

    public static void requestBanner(Context context, String slotId, ActionCallback callback) {
        noAd(slotId, callback);
    }

    public static void requestReward(Context context, String slotId, ActionCallback callback) {
        noAd(slotId, callback);
    }

    public static void requestFullScreen(Context context, int widthDp, int heightDp, String slotId, ActionCallback callback) {
        noAd(slotId, callback);
    }

    public static void loadAd(Context context, int widthDp, int heightDp, String slotId, ActionCallback callback) {
        noAd(slotId, callback);
    }

    public static void loadBanner(Context context, int widthDp, int heightDp, String slotId, ActionCallback callback) {
        noAd(slotId, callback);
    }

    public static void loadExpressAd(Context context, int widthDp, int heightDp, String slotId, ActionCallback callback) {
        noAd(slotId, callback);
    }

    public static void loadVideoAd(Context context, String slotId, ActionCallback callback) {
        noAd(slotId, callback);
    }

    public static void showAd(Context context, int widthDp, int heightDp, String slotId, ActionCallback callback) {
        noAd(slotId, callback);
    }

    public static void show(Context context, int width, int height, String slotId, ActionCallback callback) {
        noAd(slotId, callback);
    }

    /** Shows the launch ad of the given screen; there is none. */
    public static void showActivity(Activity activity) {
    }

    /** Shows the page loaded by the last banner request; none is ever loaded. */
    public static void showBanner() {
    }

    public static boolean isReady(String slotId) {
        // Never ready, so a caller that checks first never tries to show an ad.
        return false;
    }
}
