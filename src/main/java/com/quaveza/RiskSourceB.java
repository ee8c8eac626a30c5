/*
 * Builds the network and system part of the virus scan. getItems runs seven app rules over the
 * user apps from RiskSourceA.scanApps, then adds two device-wide rules for ADB debugging and a
 * missing secure lock screen. Every rule becomes a RiskItem through RiskSourceA.createItem. The
 * list stays in the singleton's items field, and getSummary keeps the dangerous ones.
 */
package com.quaveza;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.gdx.fengwo.battery.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Network and system rules of the virus scan: user apps (outside the virus white list) that can
 * act behind the user's back, and device settings that leave the phone open.
 */
public class RiskSourceB {
    public static RiskSourceB instance;
    public List<RiskItem> items = new ArrayList<>();

    public static synchronized RiskSourceB getInstance() {
        if (instance == null) {
            instance = new RiskSourceB();
        }
        return instance;
    }

    /** Runs every rule against the installed apps and the device settings. */
    public List<RiskItem> getItems() {
        Context context = AppContext.get();
        PackageManager pm = context.getPackageManager();
        // GET_PERMISSIONS is needed so that requestedPermissions is filled. Without it every
        // permission-based rule would find nothing.
        List<PackageInfo> apps = RiskSourceA.scanApps(context, PackageManager.GET_PERMISSIONS);
        // Active device admin packages are collected once up front. Rule 6 then only checks each
        // app against this set.
        Set<String> admins = new HashSet<>();
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        if (dpm != null && dpm.getActiveAdmins() != null) {
            for (ComponentName admin : dpm.getActiveAdmins()) {
                admins.add(admin.getPackageName());
            }
        }
        String[] names = context.getResources().getStringArray(R.array.virus_network_names);
        String[] descs = context.getResources().getStringArray(R.array.virus_network_descs);
        items = new ArrayList<>();
        // Rules 0 to 6 line up with entries 0 to 6 of the name and description arrays. Any other
        // index falls to the default branch, which is the device admin rule.
        for (int rule = 0; rule < 7; rule++) {
            List<String> found = new ArrayList<>();
            for (PackageInfo app : apps) {
                // An app that requests no permissions has a null array, which is treated as an
                // empty list.
                List<String> requested = app.requestedPermissions == null
                        ? new ArrayList<String>() : Arrays.asList(app.requestedPermissions);
                int flags = app.applicationInfo.flags;
                boolean match;
                switch (rule) {
                    case 0:
                        // These rules look at requested permissions, not granted ones, unlike the
                        // privacy rules in RiskSourceA.
                        match = requested.contains(Manifest.permission.RECEIVE_BOOT_COMPLETED)
                                && requested.contains(Manifest.permission.INTERNET);
                        break;
                    case 1:
                        match = requested.contains(Manifest.permission.SYSTEM_ALERT_WINDOW);
                        break;
                    case 2:
                        match = requested.contains(Manifest.permission.REQUEST_INSTALL_PACKAGES);
                        break;
                    case 3:
                        match = (flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0
                                && requested.contains(Manifest.permission.INTERNET);
                        break;
                    case 4:
                        match = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                        break;
                    case 5:
                        // A null result means the system has no installing package recorded for
                        // this app.
                        match = pm.getInstallerPackageName(app.packageName) == null;
                        break;
                    default:
                        match = admins.contains(app.packageName);
                        break;
                }
                if (match) {
                    found.add(app.packageName);
                }
            }
            items.add(RiskSourceA.createItem(context, names[rule], descs[rule], found, !found.isEmpty()));
        }
        // The two device rules use indices 7 and 8, so both arrays need at least nine entries.
        // They list no packages, so their titles are the plain rule names.
        boolean adb = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
        items.add(RiskSourceA.createItem(context, names[7], descs[7], new ArrayList<String>(), adb));
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // If the keyguard service is unavailable, the rule counts as not risky.
        boolean unlocked = keyguard != null && !keyguard.isDeviceSecure();
        items.add(RiskSourceA.createItem(context, names[8], descs[8], new ArrayList<String>(), unlocked));
        return items;
    }

    /** The rules of the last scan that found a risk. */
    public ArrayList<RiskItem> getSummary() {
        return RiskSourceA.dangerousOf(items);
    }
}
