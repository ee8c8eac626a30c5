/*
 * Base for a step that holds a fixed start and end number and applies its work to a
 * SupportSQLiteDatabase supplied by the caller.
 */
package com.quaveza;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.support.annotation.NonNull;

public abstract class AbstractStep {
    public final int start;
    public final int end;

    public AbstractStep(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void apply(@NonNull SupportSQLiteDatabase progress);
}
