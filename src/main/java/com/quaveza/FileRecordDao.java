package com.quaveza;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class FileRecordDao extends EntityDao<FileRecord> {

    public static final String TABLE_NAME = StringDecoder.decode("");

    public static final String COLUMN_PATH = StringDecoder.decode("");
    public static final String COLUMN_TIMESTAMP = StringDecoder.decode("");
    public static final String COLUMN_COUNT = StringDecoder.decode("");

    // Decoded at class load; the results are not used
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String[] COLUMNS = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    public FileRecordDao(Context context, SQLiteDatabase database) {
        super(context, database);
    }

    @Override
    public String[] getColumns() {
        return COLUMNS;
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public FileRecord findByPath(String path) {
        List<FileRecord> records = queryByField(COLUMN_PATH, path);
        if (!records.isEmpty()) {
            return records.get(0);
        }

        return null;
    }

    @Override
    public FileRecord fromCursor(Cursor cursor) {
        return new FileRecord(cursor);
    }

    @Override
    public void toContentValues(ContentValues values, FileRecord entity) {
        values.put(COLUMN_PATH, entity.getPath());
        values.put(COLUMN_TIMESTAMP, entity.getDateAdded());
        values.put(COLUMN_COUNT, entity.getType());
    }
}
