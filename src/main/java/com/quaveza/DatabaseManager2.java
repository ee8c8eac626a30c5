/*
 * Opens one writable SQLite database, virus_records.db at version 2, and hands it to two DAOs.
 * KeyDao reads and writes the notification_apps table. ItemDao writes and prunes the clean_events
 * table. getInstance lazily creates a shared manager from the application context. Because the
 * constructor is also public, each direct construction opens its own helper and connection.
 */
package com.quaveza;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's record database: the virus white list (see RecordDao3) and the apps the notification
 * cleaner knows (AppRecord rows) and the paths the junk items cleaned (EventRecord rows).
 */
public class DatabaseManager2 {
    public static final String TABLE_WHITE = "virus_white";
    public static final String TABLE_APPS = "notification_apps";
    public static final String TABLE_EVENTS = "clean_events";
    /**
     * Filled by the first getInstance call and returned by every later one.
     */
    public static DatabaseManager2 instance;
    public final SQLiteDatabase database;
    public final KeyDao keyDao;
    public final ItemDao itemDao;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized DatabaseManager2 getInstance() {
        if (instance == null) {
            instance = new DatabaseManager2(AppContext.get());
        }
        return instance;
    }

    public DatabaseManager2(Context context) {
        // getWritableDatabase creates or upgrades the database file during this call, so
        // constructing the manager does disk work.
        database = new Helper(context).getWritableDatabase();
        keyDao = new KeyDao(database);
        itemDao = new ItemDao(database);
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public KeyDao getKeyDao() {
        return keyDao;
    }

    public ItemDao getItemDao() {
        return itemDao;
    }

    public static class Helper extends SQLiteOpenHelper {
        public Helper(Context context) {
            // Raising this version number makes the next open call onUpgrade with the stored old
            // version.
            super(context, "virus_records.db", null, 2);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_WHITE + " (package_name TEXT PRIMARY KEY, app_name TEXT,"
                    + " virus_name TEXT, add_time INTEGER)");
            db.execSQL("CREATE TABLE " + TABLE_APPS + " (label TEXT PRIMARY KEY, package_name TEXT,"
                    + " version_code INTEGER, source_url TEXT, size INTEGER, path TEXT)");
            // Runs the 1-to-2 upgrade step, so a new database gets clean_events exactly as an
            // upgraded one does.
            onUpgrade(db, 1, 2);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only databases below version 2 lack clean_events. A version 2 database skips this,
            // so any later version needs its own step here.
            if (oldVersion < 2) {
                db.execSQL("CREATE TABLE " + TABLE_EVENTS + " (name TEXT, summary TEXT, time INTEGER)");
            }
        }
    }

    /**
     * AppRecord rows. As NotificationHelper.buildAppInfo fills them, the label holds the package
     * name and packageName holds the app's name.
     */
    public static class KeyDao {
        public final SQLiteDatabase db;

        public KeyDao(SQLiteDatabase db) {
            this.db = db;
        }

        /** Inserts the record, or replaces the one of the same package. */
        public void insert(AppRecord record) {
            ContentValues values = new ContentValues();
            values.put("label", record.getLabel());
            values.put("package_name", record.getPackageName());
            values.put("version_code", record.getVersionCode());
            values.put("source_url", record.getSourceUrl());
            values.put("size", record.getSize());
            values.put("path", record.getPath());
            // CONFLICT_REPLACE deletes any row with the same label, which is the primary key, and
            // then inserts the new row.
            db.insertWithOnConflict(TABLE_APPS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }

        public List<AppRecord> findByPackageName(String packageName) {
            // Returns an empty list when nothing matches, and at most one record, since label is
            // the primary key.
            return query("label = ?", new String[]{packageName});
        }

        public List<AppRecord> getAllRecords() {
            return query(null, null);
        }

        /**
         * The selection and args go straight to SQLiteDatabase.query. A null selection returns
         * every row.
         */
        public List<AppRecord> query(String selection, String[] args) {
            List<AppRecord> result = new ArrayList<>();
            Cursor cursor = db.query(TABLE_APPS, null, selection, args, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    AppRecord record = new AppRecord();
                    // Columns are looked up by name, so their order in the table does not matter.
                    record.setLabel(cursor.getString(cursor.getColumnIndex("label")));
                    record.setPackageName(cursor.getString(cursor.getColumnIndex("package_name")));
                    record.setVersionCode(cursor.getLong(cursor.getColumnIndex("version_code")));
                    record.setSourceUrl(cursor.getString(cursor.getColumnIndex("source_url")));
                    record.setSize(cursor.getLong(cursor.getColumnIndex("size")));
                    record.setPath(cursor.getString(cursor.getColumnIndex("path")));
                    result.add(record);
                }
            } finally {
                // Closed in finally, so the cursor is released even if reading a row throws.
                cursor.close();
            }
            return result;
        }
    }

    /** What the junk items cleaned (EventRecord rows): a day's worth is kept. */
    public static class ItemDao {
        public final SQLiteDatabase db;

        public ItemDao(SQLiteDatabase db) {
            this.db = db;
        }

        public void deleteBefore(Long time) {
            // Deletes only rows whose time is strictly less than the argument. Rows at exactly
            // that time stay.
            db.delete(TABLE_EVENTS, "time < ?", new String[]{String.valueOf(time)});
        }

        public void insertAll(List<EventRecord> records) {
            // The whole batch runs in one transaction, so the rows are committed together. If the
            // loop throws, endTransaction runs without setTransactionSuccessful and rolls them all
            // back.
            db.beginTransaction();
            try {
                for (EventRecord record : records) {
                    ContentValues values = new ContentValues();
                    values.put("name", record.getName());
                    values.put("summary", record.getSummary());
                    values.put("time", record.getTimestamp());
                    db.insert(TABLE_EVENTS, null, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
