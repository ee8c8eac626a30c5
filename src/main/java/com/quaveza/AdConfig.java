package com.quaveza;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Switches of the ad, VIP and coin features. The app has no ad service and no VIP purchase, so ads
 * are off and the user is never VIP; the coin features run on the device.
 */
public final class AdConfig {

    private AdConfig() {
    }

    /** Ad slot ids, one per place that asks for an ad. */
    public static final class AdSlotIds {
        /**
         * These ids are not final and may be replaced at run time; the final ones below are fixed.
         */
        public static String bannerSlot = "banner";
        public static String interstitialSlot = "interstitial";
        public static String rewardSlot = "reward_video";
        public static String resultSlot = "result_native";
        public static String walletSourceId = "wallet_home";
        public static final String REWARD = "net_speed_reward";
        public static final String ENTRY = "clean_entry";
        public static final String RESULT = "clean_result";
        public static final String FULL_SCREEN = "full_screen";
        public static final String FUNCTION_PAGE = "function_page";
        public static final String ME_PAGE_SLOT = "me_page";
        public static final String WALLET_SLOT = "wallet_me";
        public static final String PHONE_INFO = "phone_info";
        public static final String BOOST = "boost";
        public static final String FEED_SLOT = "feed";
        public static final String FUN_CONTENT_DETAIL = "fun_content_detail";
        public static final String JUNK_CLEAN = "junk_clean";
        public static final String BATTERY_SLOT = "battery_saver";
        public static final String CALENDAR_LAUNCH = "calendar_launch";
        public static final String CALENDAR_BANNER = "calendar_banner";

        private AdSlotIds() {
        }

        /** Would read the slot ids of the ad SDK; without one the ids above stay. */
        public static void init() {
        }
    }

    /**
     * Always false. isAvailable is therefore always false, and isAdDisabled and isAdBlocked always
     * true.
     */
    public static boolean isAdEnabled() {
        return false;
    }

    public static boolean isAdDisabled() {
        return !isAdEnabled();
    }

    public static boolean isAvailable() {
        return isAdEnabled();
    }

    public static boolean isAdBlocked() {
        return !isAdEnabled();
    }

    /**
     * VIP follows UnlockConfig. isVipUser, isAdFree and isEnabled all return this same answer.
     */
    public static boolean isVip() {
        return UnlockConfig.INSTANCE.isVip();
    }

    public static boolean isVipUser() {
        return isVip();
    }

    public static boolean isAdFree() {
        return isVip();
    }

    /** True when a subscription (VIP) unlocks the paid content. */
    public static boolean isEnabled() {
        return isVip();
    }

    /**
     * Fixed switches: VIP is never disabled and the guide is never disabled. Cash and gold are
     * always on, and the default theme is always used.
     */
    public static boolean isVipDisabled() {
        return false;
    }

    public static boolean isCashEnabled() {
        return true;
    }

    public static boolean isGoldEnabled() {
        return true;
    }

    public static boolean isGuideDisabled() {
        return false;
    }

    /** True while the app may not read the storage, so the storage guide is worth showing. */
    public static boolean isStorageGuideNeeded() {
        // Checked on every call, so a grant takes effect at once. AppGlobals.appContext must be
        // set first.
        return ContextCompat.checkSelfPermission(AppGlobals.appContext,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean useDefaultTheme() {
        return true;
    }
}
