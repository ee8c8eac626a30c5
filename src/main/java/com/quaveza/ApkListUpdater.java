package com.quaveza;

import com.evremex.fwbattery.modules.softmanage.ApkManageFrament;

import java.util.List;

public class ApkListUpdater implements Runnable {
    public final ApkManageFrament fragment;
    public final List data;

    public ApkListUpdater(ApkManageFrament fragment, List data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void run() {
        ApkManageFrament.getAdapter(this.fragment).setNewData(data);
    }
}
