package com.quaveza;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface DatabaseHelper3 {
    @RequiresApi(api = 16)
    void setWriteAheadLogging(boolean enabled);

    SupportSQLiteDatabase getWritableDatabase();

    public static class Config {
        @NonNull
        public final Context context;
        @Nullable
        public final String name;
        @NonNull
        public final DatabaseHelper3.Callback2 callback;

        public Config(@NonNull Context context, @Nullable String name, @NonNull DatabaseHelper3.Callback2 callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static DatabaseHelper3.Config.Builder builder(Context context) {
            return new DatabaseHelper3.Config.Builder(context);
        }

        public static class Builder {
            public Context context;
            public String name;
            public DatabaseHelper3.Callback2 callback;

            public Builder(@NonNull Context context) {
                this.context = context;
            }

            public DatabaseHelper3.Config.Builder setName(@Nullable String name) {
                this.name = name;
                return this;
            }

            public DatabaseHelper3.Config.Builder setCallback(@NonNull DatabaseHelper3.Callback2 callback) {
                this.callback = callback;
                return this;
            }

            public DatabaseHelper3.Config build() {
                if (this.callback == null) {
                    throw new IllegalArgumentException(StringDecoder.resolve(""));
                } else if (this.context == null) {
                    throw new IllegalArgumentException(StringDecoder.resolve(""));
                } else {
                    return new DatabaseHelper3.Config(this.context, this.name, this.callback);
                }
            }
        }
    }

    public abstract static class Callback2 {
        public static final String TAG = StringDecoder.resolve("");
        public final int version;

        public Callback2(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public abstract void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public void onConfigure(SupportSQLiteDatabase db) {
        }

        public void onCorruption(SupportSQLiteDatabase dbObj) {
            Log.e(TAG, StringDecoder.resolve("") + dbObj.getPath());
            if (!dbObj.isOpen()) {
                this.deleteDatabaseFile(dbObj.getPath());
            } else {
                List<Pair<String, String>> attachedDbs = null;

                try {
                    try {
                        attachedDbs = dbObj.getAttachedDbs();
                    } catch (SQLiteException e) {
                        // fall back to deleting the main database file
                    }

                    try {
                        dbObj.close();
                    } catch (IOException e) {
                        // the files are deleted regardless
                    }
                } finally {
                    if (attachedDbs != null) {
                        for (Pair<String, String> p : attachedDbs) {
                            this.deleteDatabaseFile(p.second);
                        }
                    } else {
                        this.deleteDatabaseFile(dbObj.getPath());
                    }
                }
            }

        }

        public void onOpen(SupportSQLiteDatabase db) {
        }

        public final void deleteDatabaseFile(String fileName) {
            if (!fileName.equalsIgnoreCase(StringDecoder.resolve("")) && fileName.trim().length() != 0) {
                Log.w(TAG, StringDecoder.resolve("") + fileName);

                try {
                    if (Build.VERSION.SDK_INT >= 16) {
                        SQLiteDatabase.deleteDatabase(new File(fileName));
                        return;
                    }

                    try {
                        boolean deleted = (new File(fileName)).delete();
                        if (!deleted) {
                            Log.e(TAG, StringDecoder.resolve("") + fileName);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, StringDecoder.resolve(""), e);
                    }
                } catch (Exception e) {
                    Log.w(TAG, StringDecoder.resolve(""), e);
                }
            }

        }
    }

    public interface Factory {
        DatabaseHelper3 create(DatabaseHelper3.Config configuration);
    }
}
