/*
 * refreshCaches rebuilds all four collections from scratch: it empties them through recycle, then
 * fills the app caches from the package manager, lists each storage root for package folders, and
 * adds fixed download and system folders. The getters hand out the live collections, not copies,
 * so a caller sees every later refresh or clear. The concurrent map and list types allow reads
 * from other threads while a rebuild runs.
 */
package com.quaveza;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.gdx.fengwo.battery.R;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The places JunkScanner looks at, read from the device: the cache folder of each installed app,
 * the app folders on shared storage with the package each belongs to, the folders downloads
 * land in, and the folders of thumbnails and lost files. Paths are relative to a storage root.
 */
public class DefaultDataProvider implements JunkScanner.DataProvider {

    public static final String[] APP_FOLDERS = {"/Android/data/", "/Android/obb/"};

    public final Context context;
    public final ConcurrentHashMap<String, CacheItem> appCaches = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, KnownCacheItem> packageCaches = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, String> systemCaches = new ConcurrentHashMap<>();
    public final CopyOnWriteArrayList<String> cacheDirs = new CopyOnWriteArrayList<>();

    public DefaultDataProvider(Context context) {
        // Only the application context is kept, so the provider does not hold on to the activity
        // or service that created it.
        this.context = context.getApplicationContext();
    }

    /** Paths the app never counts nor cleans (listed in its assets). */
    public static boolean isExcluded(String path) {
        return AssetLineMatcher.getInstance().matchesAnyLine(path);
    }

    @Override
    public ConcurrentHashMap<String, CacheItem> getAppCaches() {
        return appCaches;
    }

    @Override
    public void recycle() {
        appCaches.clear();
        packageCaches.clear();
        systemCaches.clear();
        cacheDirs.clear();
    }

    @Override
    public void refreshCaches() {
        // Clearing first drops entries of uninstalled apps and removed folders; without it, stale
        // paths from the last refresh would still be scanned.
        recycle();
        PackageManager pm = context.getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // Each installed package gets an entry keyed by its name, with its folder under
            // /Android/data/ and that folder's cache subfolder.
            String folder = APP_FOLDERS[0] + info.packageName;
            appCaches.put(info.packageName, new CacheItem(context, info.packageName,
                    String.valueOf(pm.getApplicationLabel(info)), folder, folder + "/cache", 1, 0));
        }
        for (String root : StoragePaths.getPaths()) {
            for (String parent : APP_FOLDERS) {
                File[] folders = new File(root + parent).listFiles();
                // listFiles gives null when the folder is missing or unreadable, as on a root
                // without app folders; such roots are skipped.
                if (folders == null) {
                    continue;
                }
                for (File folder : folders) {
                    if (folder.isDirectory()) {
                        // The key leaves out the storage root, so a package folder found on two
                        // roots keeps one entry: the one from the later root.
                        packageCaches.put(parent + folder.getName(), new KnownCacheItem(context, folder.getName(),
                                Collections.singletonList(folder.getName()), null));
                    }
                }
            }
        }
        cacheDirs.add("/" + Environment.DIRECTORY_DOWNLOADS);
        cacheDirs.add("/" + Environment.DIRECTORY_DOCUMENTS);
        systemCaches.put("/" + Environment.DIRECTORY_DCIM + "/.thumbnails", context.getString(R.string.junk_thumbnails));
        systemCaches.put("/LOST.DIR", context.getString(R.string.junk_lost_files));
    }

    @Override
    public CopyOnWriteArrayList<String> getCacheDirs() {
        return cacheDirs;
    }

    @Override
    public ConcurrentHashMap<String, KnownCacheItem> getPackageCaches() {
        return packageCaches;
    }

    @Override
    public ConcurrentHashMap<String, String> getSystemCaches() {
        return systemCaches;
    }
}
