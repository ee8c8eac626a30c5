package com.quaveza;

import android.content.Context;

/**
 * Preloads the rewarded video of the home page and tells whether it is ready.
 */
public final class AdReadyChecker {

    private AdReadyChecker() {
    }

    /**
     * The null listener means no load result is reported.
     */
    public static void preload(Context context) {
        EarnFacade.loadVideoAd(context, FeatureConfig.AdPositions.rewardVideoId, null);
    }

    /**
     * The context is unused; readiness depends only on the reward video id.
     */
    public static boolean isReady(Context context) {
        return EarnFacade.isReady(FeatureConfig.AdPositions.rewardVideoId);
    }
}
