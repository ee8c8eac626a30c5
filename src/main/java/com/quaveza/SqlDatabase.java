package com.quaveza;

import android.arch.persistence.db.SupportSQLiteDatabase;

/** An open SQLite database (the support library's SupportSQLiteDatabase). */
public interface SqlDatabase extends SupportSQLiteDatabase {
}
