package com.quaveza;

/**
 * The tiles of the advanced functions grid, each mapped to the feature it opens.
 */
public final class FunctionType {
    /**
     * Aliases of FeatureType values, so they compare equal with ==.
     */
    public static final FeatureType RUBBISH = FeatureType.JUNK_CLEAN;
    public static final FeatureType WECHAT = FeatureType.WECHAT_CLEAN;
    public static final FeatureType DEEP = FeatureType.DEEP_CLEAN;
    public static final FeatureType SPEED = FeatureType.PHONE_BOOST;
    public static final FeatureType COOL = FeatureType.COOL;
    public static final FeatureType VIRUS = FeatureType.VIRUS_KILL;
    public static final FeatureType BATTERY = FeatureType.BATTERY;
    /** The magnifier tile opens the photo magnifier. */
    public static final FeatureType ZOOM = FeatureType.LOOK_PHOTO;
    /** The flashlight tile asks the home page to switch the torch (event 80029). */
    public static final FeatureType SPLASH = FeatureType.MIRROR_EVENT;
    public static final FeatureType TEST = FeatureType.TEST_START;
    public static final FeatureType CALENDAR = FeatureType.CALENDAR;

    /**
     * Not instantiable; only its constants are used.
     */
    private FunctionType() {
    }
}
