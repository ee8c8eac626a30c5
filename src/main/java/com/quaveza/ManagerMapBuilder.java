package com.quaveza;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.HashMap;

/**
 * Maps the package name of every app with a launcher entry to its {@link AppInfo}.
 */
public class ManagerMapBuilder {

    public static HashMap<String, AppInfo> buildMap(Context context) {
        HashMap<String, AppInfo> map = new HashMap<>();
        // Flags 0: every launcher activity of every package is returned.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            String pkg = info.activityInfo.packageName;
            // An app with several launcher activities appears once, built from its first entry.
            if (!map.containsKey(pkg)) {
                map.put(pkg, new AppInfo(context, pkg));
            }
        }
        return map;
    }
}
