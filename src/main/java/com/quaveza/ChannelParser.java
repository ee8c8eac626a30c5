/*
 * Reads the CHANNEL entry of the app's own manifest meta-data. It returns an empty string when
 * there is no meta-data, no such entry, or the package is not found.
 */
package com.quaveza;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** The distribution channel, read from the manifest's meta-data. */
public class ChannelParser {
    private static final String META_KEY = "CHANNEL";

    public static String getChannel() {
        return parse(AppContext.get());
    }

    public static String parse(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(META_KEY);
            // toString also covers entries the manifest stores as numbers or booleans.
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
