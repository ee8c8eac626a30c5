package com.quaveza;

import android.content.Context;

import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;

import java.util.List;

/**
 * Hands the apps a screen is about to close on to CleanAnimActivity, which reads them back from
 * NewMainFragment.tempState.
 */
public class AppListExporter {

    public static void export(Context context, List<AppInfo> apps, Object extra) {
        // Replaces any earlier list in this static holder, so it must run before CleanAnimActivity
        // reads it.
        NewMainFragment.tempState.setAppList(apps);
    }
}
