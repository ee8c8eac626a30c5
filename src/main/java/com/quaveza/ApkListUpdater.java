/*
 * Runnable that, when run, passes the list captured at construction to setNewData on the adapter
 * it gets from the given AppListsFragment.
 */
package com.quaveza;

import com.evremex.fwbattery.modules.softmanage.AppListsFragment;

import java.util.List;

public class ApkListUpdater implements Runnable {
    public final AppListsFragment fragment;
    public final List data;

    public ApkListUpdater(AppListsFragment fragment, List data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void run() {
        AppListsFragment.getAdapter(this.fragment).setNewData(data);
    }
}
