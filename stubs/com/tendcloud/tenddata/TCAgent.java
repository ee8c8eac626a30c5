// Stand-in for TalkingData analytics (com.tendcloud.tenddata.TCAgent, not served by a registry).
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/** Analytics agent: this build sends nothing; page events are only logged when LOG_ON is set. */
public class TCAgent {
    public static boolean LOG_ON = false;

    public static void init(Context context, String appId, String channel) {
        // appId is ignored here, unlike TalkingData.
        log("init " + channel);
    }

    public static void onPageStart(Context context, String page) {
        log("onPageStart " + page);
    }

    public static void onPageEnd(Context context, String page) {
        log("onPageEnd " + page);
    }

    private static void log(String message) {
        if (LOG_ON) {
            Log.d("TCAgent", message);
        }
    }
}
