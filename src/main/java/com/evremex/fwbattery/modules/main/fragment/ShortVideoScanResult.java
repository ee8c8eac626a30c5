package com.evremex.fwbattery.modules.main.fragment;

/**
 * Sizes in bytes of the short-video junk a scan found: the videos and caches of the two short
 * video apps, common videos and the default cache; the clean pages lower them as files go.
 */
public class ShortVideoScanResult {
    public long totalSize;
    public long firstSourceSize;
    public long secondSourceSize;
    public long firstCacheSize;
    public long secondCacheSize;
    public long commonVideoSize;
    public long defaultCacheSize;

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getFirstSourceSize() {
        return firstSourceSize;
    }

    public void setFirstSourceSize(long firstSourceSize) {
        this.firstSourceSize = firstSourceSize;
    }

    public long getSecondSourceSize() {
        return secondSourceSize;
    }

    public void setSecondSourceSize(long secondSourceSize) {
        this.secondSourceSize = secondSourceSize;
    }

    public long getFirstCacheSize() {
        return firstCacheSize;
    }

    public void setFirstCacheSize(long firstCacheSize) {
        this.firstCacheSize = firstCacheSize;
    }

    public long getSecondCacheSize() {
        return secondCacheSize;
    }

    public void setSecondCacheSize(long secondCacheSize) {
        this.secondCacheSize = secondCacheSize;
    }

    public long getCommonVideoSize() {
        return commonVideoSize;
    }

    public void setCommonVideoSize(long commonVideoSize) {
        this.commonVideoSize = commonVideoSize;
    }

    public long getDefaultCacheSize() {
        return defaultCacheSize;
    }

    public void setDefaultCacheSize(long defaultCacheSize) {
        this.defaultCacheSize = defaultCacheSize;
    }
}
