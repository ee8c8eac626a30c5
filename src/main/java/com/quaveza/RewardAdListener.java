package com.quaveza;

/**
 * Listener of a rewarded video ad.
 */
public interface RewardAdListener extends RewardCallback {
}
