package com.quaveza;

import android.arch.persistence.room.RoomDatabase;

/** Typed handle of a DAO on the database that holds its entity type T. */
public abstract class TypeReference<T> {
    /**
     * The database the DAO runs against, set once in the constructor.
     */
    public final RoomDatabase database;

    public TypeReference(RoomDatabase database) {
        this.database = database;
    }
}
