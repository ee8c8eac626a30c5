/*
 * Lists the twenty features a function tile can open. The constants carry no data, so their names
 * and order are all they provide.
 */
package com.quaveza;

/**
 * The feature a function tile opens (see FlippableView.openByType).
 */
public enum FeatureType {
    SHORT_VIDEO_PRIMARY,
    SHORT_VIDEO_SECONDARY,
    DEEP_CLEAN,
    BATTERY,
    SOFT_MANAGE,
    COOL,
    JUNK_CLEAN,
    MIRROR_EVENT,
    NOTIFICATION,
    PHONE_BOOST,
    VIRUS_KILL,
    NEWS,
    VIDEO_COMPRESS,
    WECHAT_CLEAN,
    BIG_FILE,
    QQ_CLEAN,
    CALENDAR,
    LOOK_PHOTO,
    TEST_START,
    SOFT_MANAGE_TAB
}
