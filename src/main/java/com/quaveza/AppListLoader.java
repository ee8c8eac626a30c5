package com.quaveza;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the user apps the boost, cooling and battery-saver screens offer to close: apps with a
 * running process (below Android 8), or installed apps that are not stopped (Android 8 and up,
 * where other apps' processes can no longer be listed). This app and whitelisted apps are left out.
 */
public class AppListLoader {

    public static final AppListLoader INSTANCE = new AppListLoader();

    public static AppListLoader getInstance() {
        return INSTANCE;
    }

    /** Apps that have a running process. */
    public ArrayList<AppInfo> loadApps() {
        Context context = AppContext.get();
        // A LinkedHashSet drops packages shared by several processes while keeping the order they
        // were first seen.
        Set<String> packages = new LinkedHashSet<>();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // getRunningAppProcesses may return null, and from Android 8 it lists only this app's own
        // processes.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pkgList != null) {
                    for (String pkg : process.pkgList) {
                        packages.add(pkg);
                    }
                }
            }
        }
        PackageManager pm = context.getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList<>();
        // Read once per call, then matched by substring in isCandidate.
        String kept = UsageTracker.getStoredPackageString();
        for (String pkg : packages) {
            try {
                // A package removed since the process list was taken throws NameNotFoundException
                // and is skipped.
                if (isCandidate(context, pm.getApplicationInfo(pkg, 0), kept)) {
                    apps.add(new AppInfo(context, pkg));
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return apps;
    }

    /** Installed apps that are not stopped; flags go to PackageManager.getInstalledApplications. */
    public ArrayList<AppInfo> loadApps(Context context, int flags) {
        ArrayList<AppInfo> apps = new ArrayList<>();
        String kept = UsageTracker.getStoredPackageString();
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(flags)) {
            // FLAG_STOPPED is set for apps that were force-stopped or never launched since
            // install; those are left out.
            if (isCandidate(context, info, kept) && (info.flags & ApplicationInfo.FLAG_STOPPED) == 0) {
                apps.add(new AppInfo(context, info.packageName));
            }
        }
        return apps;
    }

    /** Neither a system app, this app, nor one of the kept packages (UsageTracker's stored string). */
    public final boolean isCandidate(Context context, ApplicationInfo info, String kept) {
        // kept is one string, so a package is left out whenever its name occurs anywhere in it.
        // For example, com.a matches inside com.ab.
        return (info.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                && !info.packageName.equals(context.getPackageName())
                && !kept.contains(info.packageName);
    }
}
