package com.quaveza;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for {@link AppRecord2} rows.
 */
public class CacheDao extends EntityDao<AppRecord2> {

    public static final String TABLE_NAME = StringDecoder.resolve("");
    public static final String COLUMN_PATH = StringDecoder.resolve("");
    public static final String COLUMN_TITLE = StringDecoder.resolve("");
    public static final String COLUMN_TIME = StringDecoder.resolve("");
    public static final String COLUMN_SIZE = StringDecoder.resolve("");
    public static final String COLUMN_PAGE_INDEX = StringDecoder.resolve("");
    public static final String COLUMN_STATUS = StringDecoder.resolve("");
    public static final String COLUMN_COVER = StringDecoder.resolve("");

    static {
        StringDecoder.resolve("");
        StringDecoder.resolve("");
    }

    public static final String[] COLUMNS = {StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve(""),
            StringDecoder.resolve(""),
            StringDecoder.resolve(""),
            StringDecoder.resolve("")};

    public CacheDao(Context context, SQLiteDatabase database) {
        super(context, database);
    }

    public boolean existsByPath(String path) {
        return exists(COLUMN_PATH, path);
    }

    @Override
    public String[] getColumns() {
        return COLUMNS;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public void deleteItems(List<AppRecord2> items) {
        if (items == null) {
            return;
        }
        database.beginTransaction();
        try {
            String[] values = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                values[i] = items.get(i).getPath();
                database.delete(TABLE_NAME, StringDecoder.resolve(""), new String[]{values[i]});
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            // ignore
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public AppRecord2 fromCursor(Cursor cursor) {
        String path = cursor.getString(cursor.getColumnIndex(COLUMN_PATH));
        String title = cursor.getString(cursor.getColumnIndex(COLUMN_TITLE));
        long time = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME));
        long size = cursor.getLong(cursor.getColumnIndex(COLUMN_SIZE));
        int index = cursor.getInt(cursor.getColumnIndex(COLUMN_PAGE_INDEX));
        String cover = cursor.getString(cursor.getColumnIndex(COLUMN_COVER));
        Bitmap bitmap = BitmapCache.loadBitmap(path, cover);
        return new AppRecord2(title, null, path, bitmap, cover, time, size, index);
    }

    @Override
    public void toContentValues(ContentValues values, AppRecord2 data) {
        values.put(COLUMN_PATH, data.getPath());
        values.put(COLUMN_TITLE, data.getTitle());
        values.put(COLUMN_TIME, data.getTime());
        values.put(COLUMN_SIZE, data.getSize());
        values.put(COLUMN_PAGE_INDEX, data.getPageIndex());
        values.put(COLUMN_STATUS, 0);
        values.put(COLUMN_COVER, data.getCover());
    }

    public void deleteByPath(String path) {
        deleteByField(COLUMN_PATH, path);
    }

    public void updateStatus(String path, int status) {
        updateField(COLUMN_STATUS, status, COLUMN_PATH, path);
    }

    public void deleteItem(AppRecord2 record) {
        List<AppRecord2> delete = new ArrayList<>();
        delete.add(record);
        deleteItems(delete);
    }

}
