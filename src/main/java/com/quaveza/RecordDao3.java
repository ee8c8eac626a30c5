/*
 * Static helpers for DatabaseManager2's white-list table: insert or replace, read every row newest
 * first, and delete by package name. Each takes the database as an argument, and openDatabase
 * returns the database from the manager's singleton.
 */
package com.quaveza;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The virus white list table of DatabaseManager2.
 */
public class RecordDao3 {

    public static SQLiteDatabase openDatabase() {
        return DatabaseManager2.getInstance().getDatabase();
    }

    /** Puts the app on the white list. */
    public static void insertVirusApp(SQLiteDatabase db, VirusApp app) {
        ContentValues values = new ContentValues();
        values.put("package_name", app.packageName);
        values.put("app_name", app.appName);
        // app.virus must not be null here.
        values.put("virus_name", app.virus.name);
        // Stamped with the current time on every insert, so adding an app again moves it to the
        // front of queryAll.
        values.put("add_time", System.currentTimeMillis());
        // A row that breaks a unique constraint is replaced instead of making the insert fail.
        db.insertWithOnConflict(DatabaseManager2.TABLE_WHITE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static List<WhiteItem> queryAll(SQLiteDatabase db) {
        List<WhiteItem> result = new ArrayList<>();
        // All columns are read, ordered by add_time, newest first.
        Cursor cursor = db.query(DatabaseManager2.TABLE_WHITE, null, null, null, null, null, "add_time DESC");
        try {
            while (cursor.moveToNext()) {
                WhiteItem item = new WhiteItem();
                item.packageName = cursor.getString(cursor.getColumnIndex("package_name"));
                item.appName = cursor.getString(cursor.getColumnIndex("app_name"));
                item.virusName = cursor.getString(cursor.getColumnIndex("virus_name"));
                item.addTime = cursor.getLong(cursor.getColumnIndex("add_time"));
                result.add(item);
            }
        } finally {
            // The cursor is closed in finally even when reading a row throws.
            cursor.close();
        }
        return result;
    }

    /** Takes the app off the white list; returns the number of rows removed. */
    public static int deleteByName(SQLiteDatabase db, String packageName) {
        // The package name is bound as an argument; the result is 0 when the app is not listed.
        return db.delete(DatabaseManager2.TABLE_WHITE, "package_name = ?", new String[]{packageName});
    }
}
