package com.quaveza;

/** A video the app compressed: the original's name, the compressed file's path and the quality (1 high, 2 medium, 3 low). */
public class CacheRecord {

    public long id;
    public String fileName;
    public String filePath;
    public int quality;

    @Override
    public String toString() {
        return "CacheRecord{id=" + id + ", fileName=" + fileName + ", filePath=" + filePath + ", quality=" + quality + "}";
    }
}
