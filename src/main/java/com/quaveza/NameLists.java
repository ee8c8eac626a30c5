package com.quaveza;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

/**
 * Apps the memory clean leaves running, read from the device.
 */
public class NameLists {

    /** The home screen and the keyboard in use: the phone needs them running. */
    public static Set<String> getPrimaryNames() {
        Context context = AppContext.get();
        Set<String> names = new HashSet<>();
        // May return null when no home activity resolves, which is why both checks follow.
        ResolveInfo home = context.getPackageManager().resolveActivity(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), 0);
        if (home != null && home.activityInfo != null) {
            names.add(home.activityInfo.packageName);
        }
        // The setting holds a flattened component name (package/class) and can be unset.
        String keyboard = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        // An unset or malformed value adds nothing, so the set may stay empty.
        ComponentName component = keyboard == null ? null : ComponentName.unflattenFromString(keyboard);
        if (component != null) {
            names.add(component.getPackageName());
        }
        return names;
    }

    /** The system's own apps: never closed, and their use weighs less (AppUsageRecord). */
    public static Set<String> getExtraNames() {
        Set<String> names = new HashSet<>();
        for (ApplicationInfo info : AppContext.get().getPackageManager().getInstalledApplications(0)) {
            // Updated system apps keep FLAG_SYSTEM, so they count here too.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                names.add(info.packageName);
            }
        }
        return names;
    }
}
