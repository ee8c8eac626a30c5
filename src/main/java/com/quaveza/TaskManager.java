package com.quaveza;

import java.util.ArrayList;
import java.util.List;

/**
 * Results of the home page's media scan kept for the deep-clean pages: the video and image
 * items found and their sizes in bytes.
 */
public class TaskManager {
    /**
     * The lists are handed out as they are; callers fill and clear them directly.
     */
    private final List<CacheItem2> videoList = new ArrayList<>();
    private final List<CacheItem2> imageList = new ArrayList<>();
    /**
     * Sizes are set separately and never recomputed from the lists, so callers keep them in step.
     */
    private long totalSize;
    private long videoSize;
    private long imageSize;

    public List<CacheItem2> getVideoList() {
        return videoList;
    }

    public List<CacheItem2> getImageList() {
        return imageList;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public long getImageSize() {
        return imageSize;
    }

    public void setImageSize(long imageSize) {
        this.imageSize = imageSize;
    }
}
