package com.quaveza;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.concurrent.atomic.AtomicBoolean;

public class VersionedCache<T extends VersionProvider> {
    public static final String logTag;

    static {
        logTag = "";
    }

    public final AtomicBoolean externalMode;
    public Object lock = new Object();
    public final T fallback;
    public volatile T current;
    public final String fileName;

    public VersionedCache(T defaultValue, String fileName) {
        this.externalMode = new AtomicBoolean(false);
        this.fallback = defaultValue;
        this.current = defaultValue;
        this.fileName = fileName;
    }

    public T getCurrent() {
        return this.current;
    }

    public final boolean readInternalFile(String name) {
        Logger5.debug(new Object[]{"", StringTable.resolve("") + name});
        boolean loaded = false;
        synchronized(this.lock) {
            InputStreamReader reader;
            try {
                reader = new InputStreamReader(AppProvider.getInstance().openFileInput(name), StringTable.resolve(""));
            } catch (Exception e) {
                Log.e("", e.getMessage());
                reader = null;
            }

            if (reader != null) {
                loaded = this.parseJson(reader, this.fallback);
                if (!loaded) {
                    // Drop the stored copy that could not be parsed
                    (new File(AppProvider.getInstance().getFilesDir(), name)).delete();
                }
            }
        }
        return loaded;
    }

    public void refresh() {
        String name = this.fileName;
        if(this.externalMode.get()) {
            Logger5.debug(new Object[]{"", "" + this.externalMode.get()});
            if (PermissionChecker2.isEnabled()) {
                if (!this.readCacheFile(name) && !this.readAssetFile(name)) {
                    this.current = this.fallback;
                }
            } else if (!this.readAssetFile(name)) {
                this.current = this.fallback;
            }
        } else {
            Logger5.debug(new Object[]{"", StringTable.resolve("")});
            boolean loaded = this.readInternalFile(name);
            long internalVersion = 0L;
            long assetVersion = 0L;
            if (loaded) {
                internalVersion = this.current.getVersion();
                Logger5.debug(new Object[]{"", StringTable.resolve("") + internalVersion});
                if (this.readAssetFile(name)) {
                    assetVersion = this.current.getVersion();
                    Logger5.debug(new Object[]{"", StringTable.resolve("") + assetVersion});
                }
            }
            // The stored copy wins again when it is newer than the bundled asset
            if (internalVersion > assetVersion) {
                loaded = this.readInternalFile(name);
                Logger5.debug(new Object[]{"", StringTable.resolve("")});
            }
            if (!loaded){
                boolean assetLoaded = this.readAssetFile(name);
                Logger5.debug(new Object[]{"", StringTable.resolve("") + this.current.getVersion()});
                if (!assetLoaded) {
                    this.current = this.fallback;
                }
            }
            Logger5.debug(new Object[]{"", StringTable.resolve("") + this.current.getVersion()});
        }
    }

    public final boolean readAssetFile(String name) {
        Logger5.debug(new Object[]{"", StringTable.resolve("") + name});
        boolean result = false;

        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(AppProvider.getInstance().getAssets().open(name), StringTable.resolve(""));
            result = this.parseJson(reader, this.fallback);
        } catch (Exception e) {
            Logger5.debug(new Object[]{"", e.getMessage()});
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }

        }

        return result;
    }

    public final boolean parseJson(Reader reader, T template) {
        boolean parsed = false;

        try {
            GsonConfig gsonConfig = new GsonConfig();
            gsonConfig.enableComplexMapKeySerialization();
            this.current = (T)gsonConfig.create().fromJson(reader, template.getClass());
            if (this.current != null) {
                parsed = true;
            }
        } catch (Exception e) {
            Log.e("", e.getMessage());
        }

        return parsed;
    }

    public final boolean readCacheFile(String name) {
        Logger5.debug(new Object[]{"", StringTable.resolve("") + name});
        File file = new File(FileNameUtil.getExternalStorageRoot(), name);
        InputStreamReader reader;
        if (file.exists()) {
            try {
                Logger5.debug(new Object[]{"", StringTable.resolve("") + file.getAbsolutePath()});
                reader = new InputStreamReader(new FileInputStream(file), StringTable.resolve(""));
            } catch (Exception e) {
                Log.w("", e.getMessage());
                reader = null;
            }
        } else {
            reader = null;
        }

        return reader != null ? this.parseJson(reader, this.fallback) : false;
    }
}
