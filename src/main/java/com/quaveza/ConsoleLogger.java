package com.quaveza;

import android.util.Log;

/** Logs to the Android log under a tag. */
public class ConsoleLogger extends Logger4 {
    private final String tag;

    public ConsoleLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void log(String message) {
        // Logged at debug level under the tag given at construction.
        Log.d(tag, message);
    }
}
