/*
 * Creates the video_record table, with an auto-increment id and a file name, path and quality on
 * each row. Any version change drops the table and creates it again, so all its rows are lost on
 * an upgrade.
 */
package com.quaveza;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the database of compressed videos (table of CacheRecord rows). */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS video_record (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " fileName TEXT, filePath TEXT, quality INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS video_record");
        onCreate(db);
    }
}
