package com.quaveza;

/**
 * Told the path of each junk item while the junk is being cleaned.
 */
public abstract class CleanCallback implements StringCallback {

    public abstract void onCleaning(String path);

    @Override
    public void onResult(String value) {
        // Each result value is the path of a cleaned item, passed on unchanged.
        onCleaning(value);
    }
}
