package com.quaveza;

/**
 * Switches of the home page: whether the coin (earn) part is hidden, and its ad positions.
 */
public final class FeatureConfig {

    private FeatureConfig() {
    }

    public static final class AdPositions {
        public static final String mainNativeId = "home_native";
        public static final String refreshNativeId = "home_native_refresh";
        public static final String rewardVideoId = "home_reward_video";
        public static final String walletAdId = "wallet_home_page";

        private AdPositions() {
        }
    }

    /** The coin part runs on the device, so it is shown unless cash-out is switched off. */
    public static boolean isEarnHidden() {
        // The inverse of AdConfig.isCashEnabled(), read on every call with nothing cached.
        return !AdConfig.isCashEnabled();
    }
}
