package com.quaveza;

import java.io.Serializable;
import java.util.List;

public class UsageStats implements Serializable {

    public List<CacheItem2> residuals;
    public List<CacheItem2> thumbs;
    public List<CacheItem2> photos;
    public List<CacheItem2> videos;
    public List<CacheItem2> apks;
    public List<CacheItem2> logs;
    public long lastCleanTime;

    public long residualBytes;
    public long cacheBytes;

    public long tempBytes;

    public long thumbBytes;
    public long photoBytes;
    public long videoBytes;
    public long cleanedBytes;
    public long adBytes;

    public long apkBytes;
    public long logBytes;

    public long getCleanedBytes() {
        return cleanedBytes;
    }

    public long getCacheBytes() {
        return cacheBytes;
    }

    public long getTempBytes() {
        return tempBytes;
    }

    public long getLastCleanTime() {
        return lastCleanTime;
    }

    public long getResidualBytes() {
        return residualBytes;
    }

    public long getPhotoBytes() {
        return photoBytes;
    }

    public long getApkBytes() {
        return apkBytes;
    }

    public long getLogBytes() {
        return logBytes;
    }

    public long getVideoBytes() {
       return videoBytes;
    }

    public long getThumbBytes() {
        return thumbBytes;
    }

    public long getAdBytes() {
        return adBytes;
    }


    public void setVideos(List<CacheItem2> videos) {
        this.videos = videos;
    }

    public void setThumbs(List<CacheItem2> thumbs) {
        this.thumbs = thumbs;
    }

    public void setLogs(List<CacheItem2> logs) {
        this.logs = logs;
    }

    public void setPhotos(List<CacheItem2> photos) {
        this.photos = photos;
    }

    public void setApkBytes(long apkBytes) {
        this.apkBytes = apkBytes;
    }

    public void setPhotoBytes(long photoBytes) {
        this.photoBytes = photoBytes;
    }


    public void setTempBytes(long tempBytes) {
        this.tempBytes = tempBytes;
    }

    public void setLogBytes(long logBytes) {
        this.logBytes = logBytes;
    }

    public void setResiduals(List<CacheItem2> residuals) {
        this.residuals = residuals;
    }

    public void setVideoBytes(long videoBytes) {
        this.videoBytes = videoBytes;
    }


    public void setApks(List<CacheItem2> apks) {
        this.apks = apks;
    }

    public void setAdBytes(long adBytes) {
        this.adBytes = adBytes;
    }

    public void setResidualBytes(long residualBytes) {
        this.residualBytes = residualBytes;
    }

    public void setThumbBytes(long thumbBytes) {
        this.thumbBytes = thumbBytes;
    }

    public void setCleanedBytes(long cleanedBytes) {
        this.cleanedBytes = cleanedBytes;
    }

    public void setLastCleanTime(long lastCleanTime) {
        this.lastCleanTime = lastCleanTime;
    }


    public List<CacheItem2> getResiduals() {
        return residuals;
    }

    public List<CacheItem2> getThumbs() {
        return thumbs;
    }

    public List<CacheItem2> getLogs() {
        return logs;
    }

    public List<CacheItem2> getPhotos() {
        return photos;
    }


    public List<CacheItem2> getApks() {
        return apks;
    }

    public List<CacheItem2> getVideos() {
        return videos;
    }

}
