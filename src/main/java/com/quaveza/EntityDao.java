package com.quaveza;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base DAO mapping the rows of one table to entities.
 */
public abstract class EntityDao<T> implements BaseColumns {
    public SQLiteDatabase database;
    public String simpleName = getClass().getSimpleName();

    public EntityDao(Context context, SQLiteDatabase db) {
        database = db;
    }

    public abstract T fromCursor(Cursor cursor);

    public abstract String getTableName();

    public abstract void toContentValues(ContentValues values, T bean);

    public abstract String[] getColumns();

    public List<T> queryAll(String orderBy) {

        Cursor cursor = null;
        List<T> result;
        try {
            cursor = database.query(getTableName(), getColumns(), null, null, null, null, orderBy);
            result = new ArrayList<>();
            try {
                while (cursor.moveToNext()) {
                    result.add(fromCursor(cursor));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            DebugLog.log(simpleName + StringDecoder.decode("") + result.size());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public long count() {
        Cursor cursor;
        try {
            cursor = database.rawQuery(StringDecoder.decode("") + getTableName(), null);
            if (cursor == null) {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        cursor.moveToFirst();
        long count = cursor.getLong(0);
        cursor.close();
        return count;
    }

    public List<T> queryByField(String key, String value) {
        return queryByColumn(key, value, StringDecoder.decode(""));
    }

    public List<T> queryAll() {
        return queryAll(null);
    }

    public List<T> queryWithArgs(String selection, String[] selectionArgs, String orderBy) {
        Cursor cursor = null;
        List<T> result;
        try {
            cursor = database.query(getTableName(), getColumns(), selection, selectionArgs, null, null, orderBy);
            result = new ArrayList<>();
            while (cursor.moveToNext()) {
                result.add(fromCursor(cursor));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public void saveAll(List<T> beans) {
        database.beginTransaction();
        try {
            for (int i = 0; i < beans.size(); i++) {
                T bean = beans.get(i);
                ContentValues cv = new ContentValues();
                toContentValues(cv, bean);
                database.replace(getTableName(), null, cv);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void save(T bean) {
        List<T> beans = new ArrayList<>();
        beans.add(bean);
        saveAll(beans);
    }

    public List<T> queryByColumn(String columnName, String value, String suffix) {
        if (TextUtils.isEmpty(columnName)) {
            return Collections.emptyList();
        }
        String selection = columnName + suffix;
        String[] selectionArgs = {value};
        Cursor cursor = null;
        List<T> result = new ArrayList<>();
        try {
            cursor = database.query(getTableName(), getColumns(), selection, selectionArgs, null, null, null);
            while (cursor.moveToNext()) {
                result.add(fromCursor(cursor));
            }
        } catch (Exception e) {
            return Collections.emptyList();
        } finally {

            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public void deleteWhere(String columnName, Object columnValue, String suffix) {
        String string = columnName + suffix;
        String[] strings = {String.valueOf(columnValue)};
        try {
            database.delete(getTableName(), string, strings);

        } catch (Exception e) {
        }
    }

    public void deleteByField(String columnName, Object columnValue) {
        deleteWhere(columnName, columnValue, StringDecoder.decode(""));
    }

    public void updateField(String column, Object columnValueChanged, String key, Object columnValue) {
        database.beginTransaction();
        ContentValues values = new ContentValues();
        values.put(column, String.valueOf(columnValueChanged));
        try {
            database.update(getTableName(), values, key + StringDecoder.decode(""), new String[]{String.valueOf(columnValue)});
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    public void deleteAll() {
        database.beginTransaction();
        try {
            database.delete(getTableName(), null, null);
            database.setTransactionSuccessful();
        } catch (Exception e) {

        } finally {
            database.endTransaction();
        }
    }

    public boolean exists(String key, String value) {
        String selection = key + StringDecoder.decode("");
        String[] selectionArgs = {value};
        Cursor cursor = null;
        try {
            cursor = database.query(getTableName(), getColumns(), selection, selectionArgs, null, null, null);
            if (cursor.moveToNext()) {
                return true;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    public List<T> queryLimit(String selection, String[] args, String sortedColumnName, int limit) {
        List<T> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.query(getTableName(), getColumns(), selection, args, null, null, sortedColumnName, "" + limit);
            while (cursor.moveToNext()) {
                result.add(fromCursor(cursor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }
}
