/*
 * Keeps big-file entries in SQLite, in two tables of identical shape: records for scan results and
 * ignore_list for files the user ignores. A lazy singleton opens the database through the
 * application context from AppContext. Each table gets an EntryDao that writes entries keyed by
 * path and reads all of them back as CacheEntry2 objects.
 */
package com.quaveza;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The big file database: files found by the last scan (records) and files the user ignores. */
public class AppDatabase extends SQLiteOpenHelper {

    /**
     * Created on first getInstance; the synchronized getter keeps two threads from opening two
     * helpers on the same file.
     */
    private static AppDatabase instance;
    private final EntryDao recordDao = new EntryDao("records");
    private final EntryDao ignoreDao = new EntryDao("ignore_list");

    private AppDatabase(Context context) {
        // The application context, not an activity, is passed, so the singleton holds no screen
        // alive; version 1 with a null cursor factory.
        super(context, "big_file.db", null, 1);
    }

    public static synchronized AppDatabase getInstance() {
        if (instance == null) {
            // Requires AppContext.init to have run, otherwise getContext returns null and this
            // throws.
            instance = new AppDatabase(AppContext.getContext().getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both tables use path as primary key, which lets insertAll replace an entry for a path
        // already stored.
        for (String table : new String[]{"records", "ignore_list"}) {
            db.execSQL("CREATE TABLE " + table + " (path TEXT PRIMARY KEY, fileName TEXT, parentPath TEXT,"
                    + " size INTEGER, date TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public EntryDao getRecordDao() {
        return recordDao;
    }

    public EntryDao getIgnoreDao() {
        return ignoreDao;
    }

    /** Reads and writes big file entries in one table, keyed by path. */
    public class EntryDao {
        /**
         * The table name is concatenated into no SQL here; it is passed as the table argument of
         * insert, delete and query.
         */
        private final String table;

        EntryDao(String table) {
            this.table = table;
        }

        public void insertAll(List<CacheEntry2> entries) {
            SQLiteDatabase db = getWritableDatabase();
            // One transaction for the whole list makes a batch insert atomic and far faster than a
            // commit per row; endTransaction in finally rolls back unless setTransactionSuccessful
            // was reached.
            db.beginTransaction();
            try {
                for (CacheEntry2 entry : entries) {
                    ContentValues values = new ContentValues();
                    values.put("path", entry.getPath());
                    values.put("fileName", entry.getFileName());
                    values.put("parentPath", entry.getParentPath());
                    values.put("size", entry.getSize());
                    values.put("date", entry.getDate());
                    // CONFLICT_REPLACE overwrites an existing row with the same path, so inserting
                    // a duplicate updates it instead of failing.
                    db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        /**
         * Deletes row by row, each in its own implicit transaction, so an exception midway leaves
         * earlier rows deleted.
         */
        public void deleteAll(List<CacheEntry2> entries) {
            for (CacheEntry2 entry : entries) {
                delete(entry.getPath());
            }
        }

        public void delete(String path) {
            getWritableDatabase().delete(table, "path=?", new String[]{path});
        }

        public List<CacheEntry2> getAll() {
            List<CacheEntry2> entries = new ArrayList<>();
            // The column order here fixes the indexes 0 to 4 read below; changing one means
            // changing the other.
            Cursor cursor = getReadableDatabase().query(table,
                    new String[]{"path", "fileName", "parentPath", "size", "date"}, null, null, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    CacheEntry2 entry = new CacheEntry2();
                    entry.setPath(cursor.getString(0));
                    entry.setFileName(cursor.getString(1));
                    entry.setParentPath(cursor.getString(2));
                    entry.setSize(cursor.getLong(3));
                    entry.setDate(cursor.getString(4));
                    entries.add(entry);
                }
            } finally {
                // Closed in finally so the cursor is released even if building an entry throws.
                cursor.close();
            }
            return entries;
        }
    }
}
