package com.quaveza;

/** Free and total bytes of one storage volume. */
public class StorageInfo {

    /**
     * Both in bytes; 0 and 0 when the volume could not be read.
     */
    public long availableSize;
    public long totalSize;

    public StorageInfo(long availableSize, long totalSize) {
        this.availableSize = availableSize;
        this.totalSize = totalSize;
    }
}
