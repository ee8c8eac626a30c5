package com.quaveza;

import java.util.List;

/**
 * Progress of a junk scan: the path being looked at, the items found so far per group (progress
 * 100 when the group is complete) and the end of the whole scan. Called on a background thread.
 */
public abstract class ScanCallback {

    /**
     * Every method is empty, so a listener overrides only what it needs. Calls come on a
     * background thread, so UI work must switch threads.
     */
    public void onScanPath(String path) {
    }

    public void onAppCacheScanned(int progress, List<AbstractMediaItem> items) {
    }

    public void onAdCacheScanned(int progress, List<AbstractMediaItem> items) {
    }

    public void onApkScanned(int progress, List<AbstractMediaItem> items) {
    }

    public void onResidualScanned(int progress, List<AbstractMediaItem> items) {
    }

    public void onMemoryScanned(int progress, List<AbstractMediaItem> items) {
    }

    public void onScanFinished() {
    }
}
