package com.quaveza;

import android.arch.persistence.room.RoomDatabase;
import android.support.annotation.RestrictTo;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public abstract class AtomicBase {

    public AtomicBase(RoomDatabase componentBase) {
        new AtomicBoolean(false);
    }
}
