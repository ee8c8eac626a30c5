package com.quaveza;

import java.io.File;
import java.io.IOException;

/** Told each time a cache file is used, to keep the cache folder within its limits. */
public interface FileProcessor {
    /**
     * May throw IOException while working on the cache folder.
     */
    void process(File file) throws IOException;
}
