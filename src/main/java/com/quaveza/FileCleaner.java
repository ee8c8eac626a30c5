package com.quaveza;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * {@link FileProcessor} that cleans up existing files in the parent folder whenever a file is processed.
 */
public abstract class FileCleaner implements FileProcessor {

    public static final Logger6 LOG = LoggerFactory.getLogger(EmojiEditText.getRever(""));

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * A method where the specified file should be evaluated to determine whether it may stay
     * in its parent directory.
     *
     * @param file             The file to evaluate.
     * @param totalSize        The total combined size of the remaining files.
     * @param totalFileCount   The total number of remaining files.
     * @return {@code true} if the specified file may be kept; {@code false} if it should be deleted.
     */
    public abstract boolean isWithinLimit(File file, long totalSize, int totalFileCount);

    @Override
    public void process(File file) throws IOException {
        executor.submit(new DeleteTask(file));
    }

    public final void touchAndTrim(File file) throws IOException {
        FileUtils2.refreshTimestamp(file);

        List<File> sortedFiles = FileUtils2.listSorted(file.getParentFile());

        trimFiles(sortedFiles);
    }

    public final long countTotalSize(List<File> files) {
        long totalSize = 0;
        for (File f : files) {
            totalSize += f.length();
        }
        return totalSize;
    }

    public final void trimFiles(List<File> files) {
        long totalSize = countTotalSize(files);
        int fileCount = files.size();

        for (File file : files) {
            if (isWithinLimit(file, totalSize, fileCount)) {
                continue;
            }

            long fileSize = file.length();
            if (file.delete()) {
                totalSize -= fileSize;
                fileCount--;
                LOG.info(EmojiEditText.getRever("") + file + EmojiEditText.getRever(""));
            } else {
                LOG.debug(EmojiEditText.getRever("") + file + EmojiEditText.getRever(""));
            }
        }
    }

    public class DeleteTask implements Callable<Void> {
        public final File file;

        public DeleteTask(File file) {
            this.file = file;
        }

        @Override
        public Void call() throws Exception {
            touchAndTrim(file);
            return null;
        }
    }
}
