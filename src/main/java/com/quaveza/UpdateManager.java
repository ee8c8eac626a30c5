package com.quaveza;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Looks for a newer version of the app: opens the app's page in the phone's app store. */
public class UpdateManager {

    public static void checkUpdate() {
        Context context = AppContext.get();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // Needed to start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no store app on the phone nothing happens, instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
