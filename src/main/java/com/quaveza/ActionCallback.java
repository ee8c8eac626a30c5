package com.quaveza;

/**
 * Callback of an ad request; every step has a no-op default.
 */
public interface ActionCallback {
    default void onActionStart(String slotId) {
    }

    default void onActionPrepared(Object adView) {
    }

    default void onActionLoaded(String slotId) {
    }

    default void onActionOpened(String slotId, String adId) {
    }

    default void onActionClicked(String slotId, String adId) {
    }

    default void onActionCompleted(String slotId, String adId, String extra) {
    }

    default void onActionDisplay(String slotId, String adId, int type) {
    }

    default void onActionNoResource(String slotId) {
    }

    default void onActionFailed(String slotId, int code, String message) {
    }
}
