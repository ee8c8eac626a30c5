package com.quaveza;

import android.database.Cursor;

/**
 * A row of {@link RecordTable}: a priority and the sequence number that orders rows of equal priority.
 */
public class SortableItem {

    public int priority;
    public long sequence;

    public SortableItem(Cursor cursor) {
        // The cursor must have both columns; getColumnIndex gives -1 for a missing one, and
        // reading index -1 fails.
        priority = cursor.getInt(cursor.getColumnIndex(RecordTable.COLUMN_KEY));
        sequence = cursor.getLong(cursor.getColumnIndex(RecordTable.COLUMN_VALUE));
    }

    public int getPriority() {
        return priority;
    }

    public long getSequence() {
        return sequence;
    }
}
