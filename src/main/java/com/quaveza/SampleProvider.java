/*
 * Picks the app icons the virus scan shows while it runs. getSamples takes the filtered user apps
 * from RiskSourceA.scanApps, newest update first. getExtraSamples takes system apps that have a
 * launch intent. Both pass their list to toAppInfos, which copies package name, label, icon and
 * install time for at most count apps.
 */
package com.quaveza;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The installed apps whose icons the virus scan shows while it runs.
 */
public class SampleProvider {

    /** Up to {@code count} user apps, most recently updated first. */
    public static ArrayList<AppInfo2> getSamples(Context context, int count) {
        List<PackageInfo> apps = RiskSourceA.scanApps(context, 0);
        Collections.sort(apps, new Comparator<PackageInfo>() {
            @Override
            public int compare(PackageInfo a, PackageInfo b) {
                // Arguments are swapped so the sort is descending by lastUpdateTime, which puts
                // the most recently updated app first.
                return Long.compare(b.lastUpdateTime, a.lastUpdateTime);
            }
        });
        return toAppInfos(context, apps, count);
    }

    /** Up to {@code count} system apps that have a launcher icon. */
    public static ArrayList<AppInfo2> getExtraSamples(Context context, int count) {
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> apps = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            // This keeps exactly what scanApps drops, system apps, but only those with a launcher
            // entry. The white list is not applied here.
            if (info.applicationInfo != null && (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    && pm.getLaunchIntentForPackage(info.packageName) != null) {
                apps.add(info);
            }
        }
        return toAppInfos(context, apps, count);
    }

    public static ArrayList<AppInfo2> toAppInfos(Context context, List<PackageInfo> apps, int count) {
        PackageManager pm = context.getPackageManager();
        ArrayList<AppInfo2> result = new ArrayList<>();
        for (PackageInfo info : apps) {
            // Stops once count apps are collected. A count of zero or less returns an empty list,
            // and a shorter input returns every app.
            if (result.size() >= count) {
                break;
            }
            AppInfo2 app = new AppInfo2();
            app.setPackageName(info.packageName);
            // Label and icon are loaded from PackageManager for each app, so a larger count costs
            // more work.
            app.setLabel(pm.getApplicationLabel(info.applicationInfo).toString());
            app.setIcon(pm.getApplicationIcon(info.applicationInfo));
            app.installTime = info.firstInstallTime;
            result.add(app);
        }
        return result;
    }
}
