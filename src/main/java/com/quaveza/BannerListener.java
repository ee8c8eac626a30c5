package com.quaveza;

/**
 * Listener of a banner or interstitial page request.
 */
public interface BannerListener {
    /**
     * Every step has an empty default, so implementers override only what they need.
     */
    default void onSuccess() {
    }

    default void onFailure() {
    }

    default void onError(int errorCode, String message) {
    }

    default void onClose(int result) {
    }
}
