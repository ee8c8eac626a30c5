package com.quaveza;

/**
 * Callback of a rewarded ad: an ad callback that can also report the reward.
 */
public interface RewardCallback extends ActionCallback {
    /**
     * Empty by default, so callbacks of ads without a reward need not implement it.
     */
    default void onActionRewarded(String slotId, String adId, int amount) {
    }
}
