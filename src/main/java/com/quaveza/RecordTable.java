package com.quaveza;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class RecordTable extends EntityDao<SortableItem> {

    public static final String TABLE_NAME = StringDecoder
            .resolve("");
    public static final String COLUMN_KEY = StringDecoder
            .resolve("");

    public static final String COLUMN_VALUE = StringDecoder
            .resolve("");

    static {
        // the decoded value is not kept
        StringDecoder.resolve("");
    }

    public static final String[] ALL_COLUMNS = new String[]{
            StringDecoder.resolve(""), StringDecoder.resolve(""),
            StringDecoder.resolve("")
    };

    @Override
    public String[] getColumns() {
        return ALL_COLUMNS;
    }

    public RecordTable(Context context, SQLiteDatabase db) {
        super(context, db);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public SortableItem fromCursor(Cursor cursor) {
        return new SortableItem(cursor);
    }

    @Override
    public void toContentValues(final ContentValues values, final SortableItem item) {
        values.put(COLUMN_KEY, item.getPriority());
        values.put(COLUMN_VALUE, item.getSequence());
    }


}
