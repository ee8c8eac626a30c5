package com.quaveza;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public class UsageTracker {
    public static UsageTracker instance;
    public static final String storageKey = StringDecoder.decode("");
    public Context context;
    public PathPair cachedResult = null;

    public UsageTracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UsageTracker getInstance(Context context) {
        if (instance == null) {
            instance = new UsageTracker(context);
        }
        return instance;
    }

    public void loadInstalledApps() {
        Scheduler.submit(new Callable<PathPair>() {
            @Override
            public PathPair call() throws Exception {
                return scanInstalledPackages(context);
            }
        }, SchedulerProvider.computation())
            .subscribe(new Consumer<PathPair>() {
                @Override
                public void accept(@NonNull PathPair o) throws Exception {
                    cachedResult = o;
                    buildScanResult(context);
                }
            });
    }

    public PathPair getCachedResult() {
        return cachedResult;
    }

    /** The installed user apps, scanned now if no scan result is cached yet. */
    public AppListData getAppData() {
        if (cachedResult == null) {
            cachedResult = scanInstalledPackages(context);
        }
        return new AppListData(cachedResult.getPointsFrom());
    }

    public synchronized PathPair scanInstalledPackages(Context context) {
        List<AppInfo> recommendedPackages = new ArrayList<>();
        ArrayList<AppInfo> infos = new ArrayList<>();

        try {
            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
            loadKnownPackages(context);

            for (PackageInfo packageInfo : packageInfoList) {
                String appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                String packageName = packageInfo.packageName;
                boolean invalidApp = packageName == null || packageName.equals(context.getPackageName())
                        || packageName.contains(StringDecoder.decode("")) || appName.contains(StringDecoder.decode(""))
                        || TextUtils.isEmpty(packageName) || (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                if (!invalidApp) {
                    AppInfo recommendedPackage = new AppInfo(context, packageName);
                    recommendedPackages.add(recommendedPackage);
                }
            }
        } catch (Exception e) {
            System.out.print(e.getLocalizedMessage());
        }

        return new PathPair(recommendedPackages, infos);
    }

    public static Context getContext(UsageTracker instance) {
        return instance.context;
    }

    public final HashMap<String, AppInfo> loadKnownPackages(Context context) {
        return ManagerMapBuilder.buildMap(context);
    }

    public static PathPair setCachedResult(UsageTracker usageTracker, PathPair result) {
        usageTracker.cachedResult = result;
        return result;
    }

    public static ItemGroups buildScanResult(Context context) {
        UsageTracker usageTracker = getInstance(context);
        PathPair result = usageTracker.getCachedResult();
        if (result == null) return null;

        ItemGroups banned = null;
        if (result.getPointsFrom() != null && result.getPointsFrom().size() > 0) {
            banned = classifyPackages(result.getPointsFrom(), context);
        }
        if (banned == null) return null;

        banned.setItems(new ArrayList<>());
        List<AppInfo> recommended = banned.getExtras();
        StringBuffer sb = new StringBuffer();
        if (recommended != null && recommended.size() > 0) {
            for (AppInfo item : recommended) {
                sb.append(item.getPackageName());
                sb.append(StringDecoder.decode(""));
            }
        }
        if(!TextUtils.isEmpty(sb)) {
            PreferenceStore.putString(storageKey, sb.toString());
        }
        return banned;
    }

    public static ItemGroups classifyPackages(List<AppInfo> packages, Context context) {
        HashMap<String, AppInfo> bannedMap = new HashMap<>();
        List<String> bannedItems = IgnoreListManager.getInstance().loadKeywords(context);
        List<AppInfo> bannedList = new ArrayList<>();
        List<AppInfo> recommendedList = new ArrayList<>();

        // Build a lookup map from the banned packages list
        for (String item : bannedItems) {
            item = item.trim();
            if (!TextUtils.isEmpty(item)) {
                bannedMap.put(item, new AppInfo(context, item));
            }
        }

        // Classify installed packages
        for (AppInfo pkg : packages) {
            String packageName = pkg.getPackageName();
            if (bannedMap.containsKey(packageName)) {
                pkg.setSortOrder(5);
                bannedList.add(pkg);
            } else {
                pkg.setSortOrder(6);
                recommendedList.add(pkg);
            }
        }

        return new ItemGroups(recommendedList, bannedList);
    }

    public static List<AppInfo> getLaunchableRecords(Context context) {
        String[] packageNames = getStoredPackages();
        List<AppInfo> launchableRecords = new ArrayList<>();
        for (String name : packageNames) {
            if("".equals(name)) {
                continue;
            }
            if(!isLaunchable(context, name)) {
                removePackage(name);
            } else {
                launchableRecords.add(new AppInfo(context, name));
            }
        }
        return launchableRecords;
    }

    public static String getStoredPackageString() {
        return PreferenceStore.getString(storageKey, "");
    }

    public static String[] getStoredPackages() {
        return getStoredPackageString().split(StringDecoder.decode(""));
    }

    public static void removePackage(String packageName) {
        if(TextUtils.isEmpty(packageName)) return;
        String storedPackageString = getStoredPackageString();
        String target = packageName + StringDecoder.decode("");
        if (storedPackageString.contains(target)) {
            storedPackageString = storedPackageString.replace(target, "");
            PreferenceStore.putString(storageKey, storedPackageString);
        }
    }

    public static void savePackage(String packageName) {
        String storedPackageString = PreferenceStore.getString(storageKey, "");
        String target = packageName + StringDecoder.decode("");
        if (!storedPackageString.contains(target)) {
            storedPackageString += target;
            PreferenceStore.putString(storageKey, storedPackageString);
        }
    }

    public static boolean isLaunchable(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        return launchIntent != null;
    }
}
