package com.quaveza;

import android.net.Uri;

import java.io.File;

/**
 * A media file on the device (image, video, audio or document) as the deep clean, video compress
 * and result screens list it; a header item stands for a group title in a list.
 */
public class VideoItem {

    /** Whether a video is an original or one the app compressed. */
    public enum MediaType2 {
        ORIGINAL, COMPRESSED
    }

    /** The same two kinds, as the video dialog reads them. */
    public enum MediaType {
        ORIGINAL, COMPRESSED
    }

    /** Duration and container format of a video. */
    public static class MediaInfo {
        public final long duration;
        public final String format;

        public MediaInfo(long duration, String format) {
            this.duration = duration;
            this.format = format;
        }
    }

    public long id;
    public Uri uri;
    public boolean selected;
    public String path;
    public long size;
    public long exifDate;
    public long dateTaken;
    public long dateModified;
    public int orientation;
    public String name;
    /**
     * The constructors always set type. A null type makes getMediaType throw.
     */
    public MediaType2 type = MediaType2.ORIGINAL;
    public CacheRecord record;
    public MediaInfo mediaInfo;
    public boolean header;
    public boolean deleted;

    public VideoItem(long id, Uri uri, boolean selected, String path, long size, long exifDate, long dateTaken,
                     long dateModified, int orientation, String name, MediaType2 type) {
        this.id = id;
        this.uri = uri;
        this.selected = selected;
        this.path = path;
        this.size = size;
        this.exifDate = exifDate;
        this.dateTaken = dateTaken;
        this.dateModified = dateModified;
        this.orientation = orientation;
        this.name = name;
        this.type = type;
    }

    public VideoItem(long id, Uri uri, boolean selected, String path, long size, long exifDate, long dateTaken,
                     long dateModified, int orientation, String name, MediaType2 type, CacheRecord record) {
        this(id, uri, selected, path, size, exifDate, dateTaken, dateModified, orientation, name, type);
        this.record = record;
    }

    /** A file found on storage. */
    public VideoItem(String path, long size, long dateModified) {
        // There is no id or uri. The name is the last path segment, and dateModified serves as the
        // date taken too.
        this(0, null, false, path, size, 0, dateModified, dateModified, -1, new File(path).getName(), MediaType2.ORIGINAL);
    }

    /** A group title in a list. */
    public static VideoItem header(String title) {
        // The title is stored as path, and also as name, because File.getName keeps it whole when
        // it has no slash. A title with a slash keeps only the part after the last slash as name.
        VideoItem item = new VideoItem(title, 0, 0);
        item.header = true;
        return item;
    }

    public String getPath() {
        return path;
    }

    public String getFilePath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public long getSizeBytes() {
        // getSize, getSizeBytes and getSizeValue all return the same field.
        return size;
    }

    public long getSizeValue() {
        return size;
    }

    /** The item as a uri string: its content uri, else its file. */
    public String getUrl() {
        // A null uri falls back to a file uri of path, and path must then be non-null or new File
        // throws.
        return uri != null ? uri.toString() : Uri.fromFile(new File(path)).toString();
    }

    public String getThumbnail() {
        return getUrl();
    }

    /** When the video was taken, else last modified. */
    public long getTime() {
        // A date taken of 0 or less counts as unknown. E.g. dateTaken 0 and dateModified 1700 give
        // 1700.
        return dateTaken > 0 ? dateTaken : dateModified;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHeader() {
        return header;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /** A deleted item can no longer be selected. */
    public boolean isDisabled() {
        // The same flag as isDeleted.
        return deleted;
    }

    public MediaType getMediaType() {
        // Maps by position, so MediaType2 and MediaType must keep the same constants in the same
        // order.
        return MediaType.values()[type.ordinal()];
    }

    public CacheRecord getRecord() {
        return record;
    }

    public CacheRecord getCacheRecord() {
        return record;
    }

    public void setRecord(CacheRecord record) {
        this.record = record;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public long getDuration() {
        // 0, and "" for getFormat, until setMediaInfo is called.
        return mediaInfo != null ? mediaInfo.duration : 0;
    }

    public String getFormat() {
        return mediaInfo != null ? mediaInfo.format : "";
    }
}
