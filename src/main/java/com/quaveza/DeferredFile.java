package com.quaveza;

import android.content.Context;

import java.io.File;

/**
 * A file or folder the scan walked past without judging it: listed after the junk it found, it is
 * measured when first asked and is never suggested for cleaning, nor cleaned.
 */
public class DeferredFile extends AbstractMediaItem {

    public final String path;
    /**
     * Once true, getSize returns the stored length without walking the folder again.
     */
    public boolean measured;

    public DeferredFile(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public String getName() {
        return new File(path).getName();
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public long getSize() {
        if (!measured) {
            length = PathGroup.sizeOf(new File(path));
            measured = true;
        }
        return length;
    }

    @Override
    public boolean isCleanable() {
        return false;
    }

    /**
     * Deferred files are never cleaned, so there is nothing to do here.
     */
    @Override
    public void clean() {
    }
}
