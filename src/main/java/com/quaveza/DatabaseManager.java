package com.quaveza;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager {
    public CacheDao dao;

    public static DatabaseManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public DatabaseManager() {
        DatabaseHelper helper = new DatabaseHelper(AppContext.getContext());
        SQLiteDatabase db = helper.getWritableDatabase();
        this.dao = new CacheDao(AppContext.getContext(), db);
    }

    public CacheDao getDao() {
        return this.dao;
    }

    public static class InstanceHolder {
        public static DatabaseManager instance = new DatabaseManager();

        public static DatabaseManager getInstance() {
            return instance;
        }
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {
        public final String tag = DatabaseHelper.class.getSimpleName();

        public DatabaseHelper(Context context) {
            super(context, StringDecoder.decode(""), null, 2);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            DebugLog.log(this.tag + StringDecoder.decode(""));
            String createTableSql = StringDecoder.decode(
                ""
            );
            db.execSQL(createTableSql);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            DebugLog.log(this.tag + StringDecoder.decode("") + oldVersion + StringDecoder.decode("") + newVersion);
            if (newVersion > oldVersion) {
                String createTableSql = StringDecoder.decode(
                    ""
                );
                db.execSQL(createTableSql);
            }
        }
    }
}
