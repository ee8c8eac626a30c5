package com.quaveza;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.HashSet;
import java.util.Set;

/** Packages the app treats apart: the device's launchers and keyboards, which are always in use. */
public final class NameLists {

    private NameLists() {
    }

    /** The launchers and enabled input methods: their use counts less when apps are ranked by use. */
    public static Set<String> getExtraNames() {
        Context context = AppContext.getContext();
        Set<String> names = new HashSet<>();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(home, 0)) {
            names.add(info.activityInfo.packageName);
        }
        InputMethodManager methods = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (methods != null) {
            for (InputMethodInfo method : methods.getEnabledInputMethodList()) {
                names.add(method.getPackageName());
            }
        }
        return names;
    }
}
