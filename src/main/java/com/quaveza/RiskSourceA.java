/*
 * Builds the privacy part of the virus scan, with one RiskItem per sensitive permission. getItems
 * takes the filtered user apps from scanApps, asks PackageManager which of them hold each
 * permission, and turns every result into an item through createItem. The list stays in the
 * singleton's items field, so getSummary reads the last scan and returns only the dangerous
 * entries. RiskSourceB and SampleProvider reuse scanApps, createItem and dangerousOf.
 */
package com.quaveza;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.gdx.fengwo.battery.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Privacy rules of the virus scan: user apps (outside the virus white list) that were granted a
 * sensitive permission.
 */
public class RiskSourceA {
    /**
     * The order matters. Rule i takes its name and description from index i of the two string
     * arrays, so those arrays need at least ten entries in this same order.
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALENDAR, Manifest.permission.BODY_SENSORS};

    /**
     * Created lazily by getInstance. items keeps the last result of getItems for getSummary.
     */
    public static RiskSourceA instance;
    public List<RiskItem> items = new ArrayList<>();

    public static synchronized RiskSourceA getInstance() {
        if (instance == null) {
            instance = new RiskSourceA();
        }
        return instance;
    }

    /** Runs every rule against the installed apps. */
    public List<RiskItem> getItems() {
        Context context = AppContext.get();
        PackageManager pm = context.getPackageManager();
        // Flags 0 is enough here because the grant is checked through checkPermission, not read
        // from requestedPermissions.
        List<PackageInfo> apps = scanApps(context, 0);
        String[] names = context.getResources().getStringArray(R.array.virus_privacy_names);
        String[] descs = context.getResources().getStringArray(R.array.virus_privacy_descs);
        // A fresh list on every run means getSummary never mixes in rules from an earlier scan.
        items = new ArrayList<>();
        for (int i = 0; i < PERMISSIONS.length; i++) {
            List<String> found = new ArrayList<>();
            for (PackageInfo app : apps) {
                if (pm.checkPermission(PERMISSIONS[i], app.packageName) == PackageManager.PERMISSION_GRANTED) {
                    found.add(app.packageName);
                }
            }
            // An item is dangerous exactly when at least one app holds the permission. For
            // example, if two apps are granted CAMERA, the camera item lists both packages and is
            // flagged.
            items.add(createItem(context, names[i], descs[i], found, !found.isEmpty()));
        }
        return items;
    }

    /** The rules of the last scan that found a risk. */
    public ArrayList<RiskItem> getSummary() {
        return dangerousOf(items);
    }

    /**
     * Keeps the input order and the same item objects. An empty list gives an empty result.
     */
    public static ArrayList<RiskItem> dangerousOf(List<RiskItem> items) {
        ArrayList<RiskItem> result = new ArrayList<>();
        for (RiskItem item : items) {
            if (item.dangerous) {
                result.add(item);
            }
        }
        return result;
    }

    /** Installed user apps, without this app and the packages on the virus white list. */
    public static List<PackageInfo> scanApps(Context context, int flags) {
        Set<String> white = new HashSet<>();
        // The white list is read from the database on every call, so changes to it apply to the
        // next scan.
        for (WhiteItem item : RecordDao3.queryAll(RecordDao3.openDatabase())) {
            white.add(item.packageName);
        }
        List<PackageInfo> result = new ArrayList<>();
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(flags)) {
            // Skips entries with no applicationInfo, system apps, this app itself and white-listed
            // packages. Callers such as RiskSourceB therefore see a non-null applicationInfo on
            // every result.
            if (info.applicationInfo == null || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0
                    || info.packageName.equals(context.getPackageName()) || white.contains(info.packageName)) {
                continue;
            }
            result.add(info);
        }
        return result;
    }

    public static RiskItem createItem(Context context, String name, String desc, List<String> packages, boolean dangerous) {
        RiskItem item = new RiskItem();
        item.name = name;
        item.desc = desc;
        item.dangerous = dangerous;
        item.packages.addAll(packages);
        List<String> labels = new ArrayList<>();
        for (String packageName : packages) {
            labels.add(appLabel(context, packageName));
        }
        // With no matching apps the title is just the rule name. Otherwise the name and the labels
        // joined by ", " fill the format string, for example name "Camera" with labels "Maps,
        // Chat".
        item.title = labels.isEmpty() ? name
                : context.getString(R.string.virus_risk_title, name, TextUtils.join(", ", labels));
        return item;
    }

    public static String appLabel(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
