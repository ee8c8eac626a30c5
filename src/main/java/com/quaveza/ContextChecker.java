package com.quaveza;

import android.content.Context;

import java.util.Locale;

/** Tells whether a context's resources no longer use the app's default locale. */
public class ContextChecker {

    @SuppressWarnings("deprecation")
    public static boolean shouldPrepare(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // A null locale counts as unchanged; only a different locale asks for preparing.
        return locale != null && !locale.equals(Locale.getDefault());
    }
}
