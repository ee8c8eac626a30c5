package com.quaveza;

import com.google.gson.internal.JavaVersion;

/** The major Java version the code runs on. */
public final class SdkVersion {
    public static int getSdkVersion() {
        // This is the Java version reported by Gson, not the Android API level.
        return JavaVersion.getMajorJavaVersion();
    }
}
