package com.quaveza;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AppUtils2 {

    public static List<IntStringPair> getRunningApps(Context context) {
        Map<String, IntStringPair> pidPairMap = new HashMap<>();
        if (Build.VERSION.SDK_INT <= 21) {
            ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.resolve(""));
            List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
            if (infos != null && infos.size() > 0) {
                for (ActivityManager.RunningAppProcessInfo info : infos) {
                    if (context.getPackageName().equals(info.processName)) {
                        continue;
                    }
                    pidPairMap.put(info.processName, new IntStringPair(info.pid, info.processName));
                }
            }
        }
        if (!hasOtherProcess(context, pidPairMap.keySet()) && Build.VERSION.SDK_INT <= 23) {
            List<NumberedFolder> list = LogUtils.listNumberedDirs();
            if (list != null && list.size() > 0) {
                for (NumberedFolder folder : list) {
                    if (context.getPackageName().equals(folder.getName())) {
                        continue;
                    }
                    pidPairMap.put(folder.getName(), new IntStringPair(folder.number, folder.getName()));
                }
            }
        }
        if (!hasOtherProcess(context, pidPairMap.keySet())) {
            ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.resolve(""));
            List<ActivityManager.RunningServiceInfo> list = manager.getRunningServices(Integer.MAX_VALUE);
            if (list != null) {
                Set<Integer> set = new HashSet<>();
                for (ActivityManager.RunningServiceInfo info : list) {
                    if (context.getPackageName().equals(info.process) || set.contains(info.pid)) {
                        continue;
                    }
                    set.add(info.pid);
                    pidPairMap.put(info.process, new IntStringPair(info.pid, info.process));
                }
            }
        }
        return new ArrayList<IntStringPair>(pidPairMap.values());
    }

    public static List<PackageInfo> getPackagesFromShell(Context context, int flags) {
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packages = new ArrayList<>();
        BufferedReader bufr = null;
        try {
            Process process = Runtime.getRuntime().exec(StringDecoder.resolve(""));
            bufr = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = bufr.readLine()) != null) {
                // the package name follows the first ':' of each line
                String packageName = line.substring(line.indexOf(':') + 1);
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
                packages.add(packageInfo);
            }
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bufr != null) {
                try {
                    bufr.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return packages;
    }

    public static void killBackgroundProcess(String processName) {
        ActivityManager activityManager = (ActivityManager) AppContext.getInstance().getSystemService(StringDecoder.resolve(""));
        if (TextUtils.isEmpty(processName)) {
            return;
        }
        activityManager.killBackgroundProcesses(processName);
    }

    public static List<String> getRunningAppNames(Context context) {
        List<String> appNames = new ArrayList<>();
        PackageManager pm = context.getPackageManager();

        List<IntStringPair> pairs = getRunningApps(context);

        if (pairs != null) {
            Iterator<IntStringPair> it = pairs.iterator();
            while (it.hasNext()) {
                IntStringPair pair = it.next();
                if (pm.getLaunchIntentForPackage(pair.getValue()) != null) {
                    appNames.add(pair.getValue());
                }
            }
        }

        return appNames;
    }

    public static ArrayList<AppInfo2> getSystemApps(Context context, int count) {
        ArrayList<AppInfo2> sysApps = new ArrayList<>();

        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);

        for (int i = 0; i < packageInfos.size(); i++) {
            if (i + 1 > count) {
                break;
            }

            PackageInfo info = packageInfos.get(i);

            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                AppInfo2 appInfo = new AppInfo2();
                appInfo.setLabel(info.applicationInfo.loadLabel(
                        context.getPackageManager()).toString());
                appInfo.setIcon(info.applicationInfo.loadIcon(context.getPackageManager()));
                // 安装包名称
                appInfo.setPackageName(info.applicationInfo.packageName);
                // 进程名称
                appInfo.setProcessName(info.applicationInfo.processName);
                sysApps.add(appInfo);
            }
        }

        return sysApps;
    }

    public static ArrayList<AppInfo2> getUserApps(Context context) {
        ArrayList<AppInfo2> userApps = new ArrayList<>();
        //1 获取包管理者
        PackageManager packageManager = context.getPackageManager();
        // 2获取安装包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo info = packageInfos.get(i);

            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM && !StringDecoder.resolve("")
                    .contains(info.applicationInfo.packageName)) {

                AppInfo2 appInfo = new AppInfo2();
                appInfo.setLabel(info.applicationInfo.loadLabel(
                        context.getPackageManager()).toString());
                appInfo.setIcon(info.applicationInfo.loadIcon(context.getPackageManager()));
                // 安装包名称
                appInfo.setPackageName(info.applicationInfo.packageName);
                // 进程名称
                appInfo.setProcessName(info.applicationInfo.processName);
                userApps.add(appInfo);
            }
        }

        return userApps;
    }

    public static boolean hasOtherProcess(Context context, Set<String> processNames) {
        for (String name : processNames) {
            if (!name.startsWith(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static List<String> getFilteredAppNames(Context context, boolean includeSystemApps) {
        List<String> appNames = new ArrayList<>();
        for (String name : AppUtils2.getRunningAppNames(context)) {
            if (!includeSystemApps && isSystemApp(name)) {
                continue;
            }
            if (!appNames.contains(name)) {
                appNames.add(name);
            }
        }
        return appNames;
    }

    public static boolean isSystemApp(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        try {
            PackageManager packageManager = AppContext.getInstance().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            return applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
        } catch (Exception e) {
            return false;
        }
    }

    public static ArrayList<AppInfo2> getRandomUserApps(Context context, int count) {
        ArrayList<AppInfo2> list = AppUtils2.getUserApps(context);
        Collections.shuffle(list);
        count = Math.min(list.size(), count);
        if (count < 0) {
            count = 0;
        }
        return new ArrayList<AppInfo2>(list.subList(0, count));
    }
}
