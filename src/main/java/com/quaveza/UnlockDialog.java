package com.quaveza;

import android.app.Activity;

/**
 * Unlocks a charging animation with a rewarded ad: shows a loading dialog while the ad loads and,
 * once the ad grants its reward, records the unlock and calls back. The ad service is a stand-in
 * here, so no reward is granted by itself.
 */
public class UnlockDialog {

    public interface UnlockCallback {
        void onUnlocked();
    }

    /**
     * The loading dialog opens at once. key is consumed only when the ad grants its reward.
     */
    public static void show(Activity activity, final String key, final UnlockCallback callback) {
        LoadingDialogManager.getInstance().show(activity, true, "");
        EarnFacade.requestReward(activity, AdConfig.AdSlotIds.rewardSlot, new RewardCallback() {
            @Override
            public void onActionRewarded(String slot, String id, int amount) {
                // The unlock is recorded before calling back, so the callback already sees it.
                SessionCounter.consume(key);
                callback.onUnlocked();
            }

            @Override
            public void onActionFailed(String slot, int code, String message) {
                // On failure or no ad the loading dialog closes and the callback is never called.
                LoadingDialogManager.getInstance().dismiss2();
            }

            @Override
            public void onActionNoResource(String slot) {
                LoadingDialogManager.getInstance().dismiss2();
            }
        });
    }
}
