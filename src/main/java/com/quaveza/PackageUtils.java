/*
 * Lists the package names of installed applications, leaving out those flagged as system apps
 * unless includeSystem is true.
 */
package com.quaveza;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Package names of the installed apps.
 */
public class PackageUtils {

    public static List<String> getInstalledPackages(Context context, boolean includeSystem) {
        List<String> packages = new ArrayList<>();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            // Updated system apps still carry FLAG_SYSTEM, so they are left out as well.
            if (includeSystem || (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                packages.add(info.packageName);
            }
        }
        return packages;
    }
}
