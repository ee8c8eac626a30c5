/*
 * Describes one installed app for list screens. The constructor asks the PackageManager for the
 * app's label and icon. If the package is not installed, it keeps the package name as the label
 * and uses the default activity icon, so a list row always has both. Screens then toggle checked,
 * set sortOrder and read the fields back.
 */
package com.quaveza;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * An installed app as the boost, cooling, battery-saver and whitelist screens list it.
 */
public class AppInfo {

    public final String packageName;
    public String label;
    public Drawable icon;
    /**
     * Starts true, so every app begins selected until the user unticks it.
     */
    public boolean checked = true;
    public int sortOrder;
    /** Extra text of a list entry (TextSpanBuilder reads a colour from it). */
    public String version;

    public AppInfo(Context context, String packageName) {
        this.packageName = packageName;
        // Set before the lookup so that a missing package still shows its package name as the
        // label.
        this.label = packageName;
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            this.label = String.valueOf(pm.getApplicationLabel(info));
            this.icon = pm.getApplicationIcon(info);
        } catch (PackageManager.NameNotFoundException e) {
            // Only the icon is replaced here; the label stays the package name assigned above.
            this.icon = pm.getDefaultActivityIcon();
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Same value as getLabel.
     */
    public String getName() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getVersion() {
        return version;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
