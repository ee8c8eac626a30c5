package com.quaveza;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.evremex.fwbattery.modules.mirror.HuangLiDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Finds the almanac row of a day in {@link HuangLiDatabase}. The database ships in assets as {@link #DB_NAME}
 * (schema version 1; Room's identity row) and is copied into place before its first use. Its {@link RewardRecord}
 * table holds one row a day from 2000-01-01 to 2049-12-31: the date (yyyy-MM-dd) and the animal of the lunar year
 * (from {@link LunarConverter}); the other almanac texts are empty.
 */
public final class RecordLookup {
    public static final String DB_NAME = "huangli.db";

    private static HuangLiDatabase database;

    private RecordLookup() {
    }

    /** The row of the Gregorian date, or null when the almanac has none. */
    public static RewardRecord find(Context context, String date) {
        return open(context).rewardDao().findByGregorianDate(date);
    }

    /**
     * Synchronized so that two first callers cannot both copy the asset or build Room. After that
     * the one instance is reused for the whole process.
     */
    private static synchronized HuangLiDatabase open(Context context) {
        if (database == null) {
            // The static field outlives any activity passed in, so only the application context is
            // kept.
            Context app = context.getApplicationContext();
            File file = app.getDatabasePath(DB_NAME);
            // Copies only when the file is absent, so an existing database is never overwritten by
            // the asset.
            if (!file.exists()) {
                copyAsset(app, file);
            }
            // find() queries on the caller's thread, which may be the main thread.
            database = Room.databaseBuilder(app, HuangLiDatabase.class, DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return database;
    }

    private static void copyAsset(Context context, File target) {
        // The databases directory may not exist before the first database is made.
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(DB_NAME);
             OutputStream out = new FileOutputStream(target)) {
            StreamUtils2.copy(in, out);
        } catch (IOException e) {
            // Without the shipped file Room creates an empty database.
            target.delete();
        }
    }
}
