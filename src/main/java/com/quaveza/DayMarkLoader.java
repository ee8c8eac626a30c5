package com.quaveza;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

/** Reads the marked days shipped in assets as {@link #ASSET}. */
public final class DayMarkLoader {
    public static final String ASSET = "day_marks.json";

    private DayMarkLoader() {
    }

    /** The marked days, or null when the file cannot be read. */
    public static DayMarkData load(Context context) {
        // The file is always decoded as UTF-8, whatever the device's default charset is.
        try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET), "UTF-8")) {
            return new Gson().fromJson(reader, DayMarkData.class);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
