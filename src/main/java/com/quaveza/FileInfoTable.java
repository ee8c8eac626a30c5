package com.quaveza;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class FileInfoTable extends EntityDao<CacheEntry2> {

    public static final String tableName;
    public static final String keyColumn;
    public static final String fileNameColumn;
    public static final String pathColumn;
    public static final String sizeColumn;
    public static final String typeColumn;

    public static final String[] columns;

    static {
        tableName = StringDecoder.resolve("");
        keyColumn = StringDecoder.resolve("");
        fileNameColumn = StringDecoder.resolve("");
        pathColumn = StringDecoder.resolve("");
        sizeColumn = StringDecoder.resolve("");
        typeColumn = StringDecoder.resolve("");

        StringDecoder.resolve("");
        StringDecoder.resolve("");

        columns = new String[]{
                StringDecoder.resolve(""),
                StringDecoder.resolve(""),
                StringDecoder.resolve(""),
                StringDecoder.resolve(""),
                StringDecoder.resolve(""),
                StringDecoder.resolve("")
        };
    }

    public FileInfoTable(Context context, SQLiteDatabase db) {
        super(context, db);
    }

    @Override
    public String[] getColumns() {
        return columns;
    }

    @Override
    public String getTableName() {
        return tableName;
    }

    /**
     * 批量删除item
     */
    public void deleteItems(List<CacheEntry2> fileSizeInfos) {
        if (fileSizeInfos == null)
            return;
        database.beginTransaction();
        try {
            for (int i = 0; i < fileSizeInfos.size(); i++) {
                CacheEntry2 item = fileSizeInfos.get(i);
                String date = item.getDate();
                database.delete(tableName, StringDecoder.resolve(""), new String[]{date});
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public CacheEntry2 fromCursor(Cursor cursor) {
        String date = cursor.getString(cursor.getColumnIndex(keyColumn));
        String fileName = cursor.getString(cursor.getColumnIndex(fileNameColumn));
        String path = cursor.getString(cursor.getColumnIndex(pathColumn));
        long size = cursor.getLong(cursor.getColumnIndex(sizeColumn));
        String type = cursor.getString(cursor.getColumnIndex(typeColumn));
        CacheEntry2 item = new CacheEntry2();
        item.setDate(date);
        item.setFileName(fileName);
        item.setParentPath(path);
        item.setSize(size);
        item.setPath(type);
        return item;
    }

    @Override
    public void toContentValues(ContentValues values, CacheEntry2 entity) {
        values.put(keyColumn, entity.getDate());
        values.put(fileNameColumn, entity.getFileName());
        values.put(pathColumn, entity.getParentPath());
        values.put(sizeColumn, entity.getSize());
        values.put(typeColumn, entity.getPath());
    }

    /**
     * 删除item
     */
    public void deleteItem(CacheEntry2 item) {
        List<CacheEntry2> items = new ArrayList<>();
        items.add(item);
        deleteItems(items);
    }
}
