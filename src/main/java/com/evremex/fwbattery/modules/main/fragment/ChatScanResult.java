package com.evremex.fwbattery.modules.main.fragment;

/**
 * Sizes in bytes of the junk a chat app (WeChat or QQ) scan found, per kind; the clean pages
 * lower them as files are deleted.
 */
public class ChatScanResult {
    public long totalSize;
    public long imageSize;
    public long videoSize;
    public long voiceSize;
    public long emojiSize;
    public long otherSize;

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getImageSize() {
        return imageSize;
    }

    public void setImageSize(long imageSize) {
        this.imageSize = imageSize;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public long getVoiceSize() {
        return voiceSize;
    }

    public void setVoiceSize(long voiceSize) {
        this.voiceSize = voiceSize;
    }

    public long getEmojiSize() {
        return emojiSize;
    }

    public void setEmojiSize(long emojiSize) {
        this.emojiSize = emojiSize;
    }

    public long getOtherSize() {
        return otherSize;
    }

    public void setOtherSize(long otherSize) {
        this.otherSize = otherSize;
    }
}
