package com.quaveza;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evremex.fwbattery.MyApp;

import java.util.ArrayList;
import java.util.List;

public class RecordDao2 {

    public static SQLiteDatabase getDatabase() {
        SQLiteOpenHelper dbHelper = new DatabaseHelper(MyApp.appContext, StringDecoder.decode(""), null, 2);
        return dbHelper.getWritableDatabase();
    }

    public static int deleteByFileName(SQLiteDatabase db, String filePath) {
        int rowDeleted = 0;
        String table = StringDecoder.decode("");
        String whereClause = StringDecoder.decode("");
        String[] whereArgs = new String[]{filePath};
        rowDeleted = db.delete(table, whereClause, whereArgs);
        return rowDeleted;
    }

    public static CacheRecord findByFileName(SQLiteDatabase db, String fileName) {
        CacheRecord record = null;
        String table = StringDecoder.decode("");
        String[] columns = {
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
        };
        String selection = StringDecoder.decode("");
        String[] selectionArgs = {fileName};
        Cursor cursor = db.query(table, columns,
                selection, selectionArgs,
                null, null, null);

        //取出第一条数据
        while (cursor.moveToNext()) {
            record = new CacheRecord();
            record.fileName = cursor.getString(0);
            record.filePath = cursor.getString(1);
            record.quality = cursor.getInt(2);
            break;
        }

        cursor.close();

        return record;
    }

    public static long insertRecord(SQLiteDatabase db, CacheRecord record) {
        if (findByFilePathAndQuality(db, record.filePath, record.quality) == null) {
        	ContentValues values = new ContentValues();
        	values.put(StringDecoder.decode(""), record.fileName);
        	values.put(StringDecoder.decode(""), record.filePath);
        	values.put(StringDecoder.decode(""), record.quality);
        	return db.insert(StringDecoder.decode(""), null, values);
        }
        return 0;
    }

    public static CacheRecord findByFileName(SQLiteDatabase db, String fileName, int quality) {
        CacheRecord record = null;
        String table = StringDecoder.decode("");
        String[] columns = {
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
        };
        String selection = StringDecoder.decode("");
        String[] selectionArgs = {fileName, "" + quality};
        Cursor cursor = db.query(table, columns,
                selection, selectionArgs,
                null, null, null);

        //取出第一条数据
        while (cursor.moveToNext()) {
            record = new CacheRecord();
            record.fileName = cursor.getString(0);
            record.filePath = cursor.getString(1);
            record.quality = cursor.getInt(2);
            break;
        }

        cursor.close();

        return record;
    }

    public static CacheRecord findByFilePathAndQuality(SQLiteDatabase db, String filepath, int quality) {
        CacheRecord record = null;
        String table = StringDecoder.decode("");
        String[] columns = {
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
        };
        String selection = StringDecoder.decode("");
        String[] selectionArgs = {filepath, "" + quality};
        Cursor cursor = db.query(table, columns,
                selection, selectionArgs,
                null, null, null);

        //取出第一条数据
        while (cursor.moveToNext()) {
            record = new CacheRecord();
            record.fileName = cursor.getString(0);
            record.filePath = cursor.getString(1);
            record.quality = cursor.getInt(2);
            break;
        }

        cursor.close();

        return record;
    }

    public static CacheRecord findByFilePath(SQLiteDatabase db, String filepath) {
        CacheRecord record = null;
        String table = StringDecoder.decode("");
        String[] columns = {
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
        };
        String selection = StringDecoder.decode("");
        String[] selectionArgs = {filepath};
        Cursor cursor = db.query(table, columns,
                selection, selectionArgs,
                null, null, null);

        //取出第一条数据
        while (cursor.moveToNext()) {
            record = new CacheRecord();
            record.fileName = cursor.getString(0);
            record.filePath = cursor.getString(1);
            record.quality = cursor.getInt(2);
            break;
        }

        cursor.close();

        return record;
    }

    public static List<CacheRecord> listAllRecords(SQLiteDatabase db) {
        String table = StringDecoder.decode("");
        String[] columns = {
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
        };
        Cursor cursor = db.query(table, columns,
                null, null,
                null, null, null);

        List<CacheRecord> result = new ArrayList<>();
        //遍历cursor对象，取出数据
        while (cursor.moveToNext()) {
            CacheRecord record = new CacheRecord();
            record.id = cursor.getLong(0);
            record.fileName = cursor.getString(1);
            record.filePath = cursor.getString(2);
            record.quality = cursor.getInt(3);
            result.add(record);
        }

        cursor.close();

        return result;
    }
}
