package com.quaveza;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class FileUtils2 {
    public static List<File> listSorted(File dir) {
        List<File> files = new LinkedList<>();
        File[] fileArray = dir.listFiles();
        if (fileArray != null) {
            files = Arrays.asList(fileArray);
            Collections.sort(files, new LastModifiedComparator());
        }
        return files;
    }
    public static final Logger6 LOG = LoggerFactory
            .getLogger(
                    StringDecoder.resolve("")
            );
    public static void rewriteLastByte(File file) throws IOException {
        long len = file.length();
        if (len == 0L) {
            createEmptyFile(file);
        } else {
            RandomAccessFile r = new RandomAccessFile(file,
                    StringDecoder.resolve(""));
            r.seek(len - 1);
            byte b = r.readByte();
            r.seek(len - 1);
            r.write(b);
            r.close();
        }
    }

    public static void ensureDirectory(File dir) throws IOException {
        if (dir.exists()) {
            if (!dir.isDirectory()) {
                throw new IOException(StringDecoder.resolve("") + dir + StringDecoder.resolve(""));
            }
        } else {
            if (!dir.mkdirs()) {
                throw new IOException(String.format(StringDecoder.resolve(""), dir.getAbsolutePath()));
            }
        }
    }

    public static void createEmptyFile(File file) throws IOException {
        if (!file.delete() || !file.createNewFile()) {
            throw new IOException(StringDecoder.resolve("") + file);
        }
    }

    public static void refreshTimestamp(final File file) throws IOException {
        if (file.exists()) {
            long fileTimeMillis = System.currentTimeMillis();
            if (!file.setLastModified(fileTimeMillis)) {
                rewriteLastByte(file);
                if (file.lastModified() < fileTimeMillis) {
                    LOG.debug(StringDecoder.resolve(""),
                            new Date(file.lastModified()), file.getAbsolutePath());
                }
            }
        }
    }
    public static final class LastModifiedComparator implements Comparator<File> {
        @Override
        public int compare(File f1, File f2) {
            return compareTimes(f1.lastModified(), f2.lastModified());
        }

        public final int compareTimes(long t1, long t2) {
            if (t1 < t2) {
                return -1;
            }
            return t1 == t2 ? 0 : 1;
        }
    }
}
