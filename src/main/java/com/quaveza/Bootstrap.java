package com.quaveza;

/**
 * Stand-in for the start of the third-party SDKs (ads, statistics), which are not part of this
 * build: it only records that the start was asked for, once.
 */
public class Bootstrap {
    private static boolean started;

    public static void init() {
        // Later calls return here, so the start is logged only once.
        if (started) {
            return;
        }
        started = true;
        Logger3.log("Bootstrap.init");
    }
}
