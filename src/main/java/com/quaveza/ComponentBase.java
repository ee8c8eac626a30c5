package com.quaveza;

import android.arch.persistence.room.RoomDatabase;

/** A Room database (Room's RoomDatabase). */
public abstract class ComponentBase extends RoomDatabase {
}
