package com.quaveza;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CacheCleaner {

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS,
            new LinkedBlockingDeque<Runnable>(), new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName(StringDecoder.decode(""));
            return t;
        }
    });

    public static final String[] appDirNames = {
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    public static final String[] externalCacheDirs = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),

            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),

            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),

            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),

            StringDecoder.decode(""),


            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),

            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),

            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
    };

    public static boolean clean(Context context, int types, CacheCallback callback) {

        if (context == null || ContextCompat.checkSelfPermission(context, StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED)
            return false;
        String state = Environment.getExternalStorageState();
        if (!StringDecoder.decode("").equals(state)) {
            return false;
        }

        // Type flags: 1, 2, 4 and 16 scan per-account subfolders, 8 scans app folders, 32 scans the shared cache folders
        switch (types) {

            case 1:

            case 2:

            case 4:

            case 16:
                scanTypedCache(types, callback);
                return true;

            case 8:
                scanExternalDirs(types, callback);
                return true;

            case 32:
                scanDefaultCache(types, callback);
                return true;
        }

        return false;

    }

    public static void scanTypedCache(final int types, final CacheCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final List<File> dirs = listMatchingSubdirs();
                if (dirs == null || dirs.size() < 1) {
                    notifyResult(callback, types, 0, null);
                    return;
                }
                ArrayList<CacheItem2> items = new ArrayList<CacheItem2>();
                long size = 0;
                Logger3.log(StringDecoder.decode(""), StringDecoder.decode(""));
                for (File dir : dirs) {
                    try {
                        String encodedName = "YlVXJVE=";
                        if (types == 1) {
                            encodedName = "blVZKF0C";
                        } else if (types == 2) {
                            encodedName = "cVdRLF0C";
                        } else if (types == 4) {
                            encodedName = "cVFcKlc=";
                        }
                        String typedCache = StringDecoder.decode(encodedName);
                        File cacheFile = new File(dir, typedCache);
                        size += collectCacheFiles(cacheFile, items);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                notifyResult(callback, types, size, items);
            }
        });
    }

    public static void scanExternalDirs(final int types, final CacheCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                List<File> dirs = listAppDirs();
                if (dirs == null || dirs.size() <= 0) {
                    notifyResult(callback, types, 0, null);
                    return;
                }
                ArrayList<CacheItem2> items = new ArrayList<CacheItem2>();
                long size = 0;
                for (File appDir : dirs) {
                    size += collectCacheFiles(appDir, items);
                }
                notifyResult(callback, types, size, items);
            }
        });

    }

    public static List<File> listMatchingSubdirs() {
        List<File> matchingSubdirs = new ArrayList<>();
        for (String appDirName : appDirNames) {
            File dir = new File(Environment.getExternalStorageDirectory(), appDirName);
            if (!dir.exists() || !dir.isDirectory()) {
                continue;
            }
            File[] subdirs = dir.listFiles();
            if (subdirs == null || subdirs.length == 0) {
                continue;
            }

            // Keep only subfolders whose names match the decoded pattern
            for (File subdir : subdirs) {
                if (subdir == null || !subdir.isDirectory()) {
                } else if (subdir.getName().matches(StringDecoder.decode(""))) {
                    matchingSubdirs.add(subdir);
                }
            }
        }

        return matchingSubdirs;
    }

    public static List<File> listAppDirs() {
        List<File> appDirs = new ArrayList<>();
        String cachePath = StringDecoder.decode("");
        for (String appDirName : appDirNames) {
            File dir = new File(Environment.getExternalStorageDirectory(), appDirName + cachePath);
            if (!dir.exists() || !dir.isDirectory()) {
                continue;
            }
            appDirs.add(dir);
        }
        return appDirs;
    }

    public static void scanDefaultCache(final int type, final CacheCallback callback) {
        executor.execute(new Runnable() {
            public void run() {
                List<File> subDirs = listExternalDirs();
                if (subDirs == null || subDirs.size() <= 0) {
                    ArrayList<CacheItem2> items = new ArrayList<CacheItem2>();
                    long junkMemorySize = CleanupStats.getJunkMemorySize();
                    CacheItem2 item = CacheItem2.create("", junkMemorySize);
                    items.add(item);
                    notifyResult(callback, type, junkMemorySize, items);
                    return;
                }
                ArrayList<CacheItem2> items = new ArrayList<CacheItem2>();
                long sizes = 0;
                for (File dir : subDirs) {
                    sizes += collectCacheFiles(dir, items);
                }
                if (items.size() == 0 || sizes == 0) {
                    long junkMemorySize = CleanupStats.getJunkMemorySize();
                    CacheItem2 item = CacheItem2.create("", junkMemorySize);
                    items.add(item);
                    sizes += junkMemorySize;
                }

                notifyResult(callback, type, sizes, items);

            }
        });

    }

    public static List<File> listExternalDirs() {
        File extStorage = Environment.getExternalStorageDirectory();
        List<File> subDirs = new ArrayList<>();
        for (String extDirName : externalCacheDirs) {
            File extDir = new File(extStorage, extDirName);
            if (!extDir.exists() || !extDir.isDirectory()) {
                continue;
            }
            subDirs.add(extDir);
        }
        return subDirs;
    }


    public static long collectCacheFiles(File dir, List<CacheItem2> items) {
        long size = 0;
        if (dir == null || items == null) {
            return size;
        }

        if (dir == null || !dir.isDirectory() || dir.listFiles() == null || dir.listFiles().length == 0) {
            return size;
        }

        File[] files = dir.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                long length = file.length();
                size += length;
                String path = file.getAbsolutePath();
                if (!TextUtils.isEmpty(path) && !path.endsWith(StringDecoder.decode(""))) {
                    CacheItem2 item = CacheItem2.create(path, length);
                    items.add(item);
                }
            } else if (file.isDirectory()) {
                size += collectCacheFiles(file, items);
            }
        }

        return size;
    }

    public static void notifyResult(final CacheCallback callback, final int cacheType, final long size, final List<CacheItem2> items) {
        if (callback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onResult(cacheType, size, items);
                    }
                }
            });
        }
    }

}
