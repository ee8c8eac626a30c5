/*
 * startScan cancels any running Scan, publishes a new one in currentScan and queues it on the
 * single-thread EXECUTOR. flushItems later queues cleanSelected on that same thread against the
 * scan current at call time, so a cleaning runs only after the scan queued before it has returned.
 * Each Scan fills one CopyOnWriteArrayList per ItemState up to MEMORY and hands those live lists
 * to its ScanCallback with throttled progress. onStartCommand queues stopSelf behind any pending
 * work, so the service ends when the executor reaches it.
 */
package com.evremex.fwbattery.junkclean;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Debug;
import android.os.IBinder;
import android.util.SparseBooleanArray;

import com.quaveza.AbstractMediaItem;
import com.quaveza.AppContext;
import com.quaveza.CacheCleaner;
import com.quaveza.InstalledApkItem;
import com.quaveza.ItemState;
import com.quaveza.PathGroup;
import com.quaveza.ScanCallback;
import com.quaveza.StoragePaths;
import com.quaveza.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The junk engine: scans shared storage for app caches, ad folders, APK files and what uninstalled
 * apps left behind, and (below Android 8) the memory of running apps; then cleans the selected
 * items. Scans and cleanings run one after another on one background thread. The service itself
 * only keeps the process alive while that work is queued.
 */
public class LeritasService extends Service {

    /**
     * One thread for scans, cleanings and stop requests: tasks run in submission order and never
     * overlap.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Minimum gap between the intermediate reports that add() sends; report() resets the clock, so
     * at most about ten per second.
     */
    public static final long REPORT_INTERVAL_MS = 100;
    /**
     * volatile so callers on other threads see the newest scan; it is never cleared, so the last
     * scan stays cleanable after it finishes or is cancelled.
     */
    public static volatile Scan currentScan;

    /** Starts a scan of the groups whose ItemState ordinal is set in flags; stops a running one. */
    public static void startScan(SparseBooleanArray flags, ScanCallback callback) {
        // Cancelling only sets a flag: the old scan leaves its loops at its next check, and the
        // new one waits behind it on the executor.
        resetScanState();
        // The flags are cloned, so later changes by the caller don't alter what this scan covers.
        Scan scan = new Scan(AppContext.get(), flags.clone(), callback);
        currentScan = scan;
        EXECUTOR.execute(scan);
    }

    /** Stops the running scan; what it found so far can still be cleaned. */
    public static void resetScanState() {
        Scan scan = currentScan;
        if (scan != null) {
            scan.cancelled = true;
        }
    }

    /** Cleans the selected items of the last scan, telling the callback each item's path. */
    public static void flushItems(final StringCallback callback) {
        // Read once, so the queued task cleans the scan that was current at call time even if
        // startScan replaces it before the task runs.
        final Scan scan = currentScan;
        // Nothing scanned yet: no cleaning, and the callback is never called.
        if (scan == null) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                scan.cleanSelected(callback);
            }
        });
    }

    /** Starts the service with the given action; it stays until the queued scans and cleanings are done. */
    public static void sendAction(String action) {
        Context context = AppContext.get();
        try {
            context.startService(new Intent(context, LeritasService.class).setAction(action));
        } catch (RuntimeException e) {
            // Android 8+ refuses to start services while the app is in the background.
        }
    }

    public static long sumSize(List<AbstractMediaItem> items) {
        // Plain sum over getSize(); an empty list gives 0.
        long sum = 0;
        for (AbstractMediaItem item : items) {
            sum += item.getSize();
        }
        return sum;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // Queued instead of called directly, so the stop runs only after every task already on the
        // executor; stopSelf(startId) is then ignored if a later start has arrived, keeping the
        // service alive for that start's work.
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                stopSelf(startId);
            }
        });
        // The system does not recreate the service after the process is killed.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** One scan; its lists are the ones handed to the callback, so selections made on them count. */
    public static class Scan implements Runnable {
        public final Context context;
        public final SparseBooleanArray flags;
        public final ScanCallback callback;
        /**
         * Indexed by ItemState ordinal; copy-on-write lists let the callback read them while this
         * thread appends, and let cleanSelected remove items while iterating.
         */
        public final List<List<AbstractMediaItem>> groups = new ArrayList<>();
        /**
         * Set from another thread by resetScanState; each loop checks it, and report and scanning
         * stay silent once it is set.
         */
        public volatile boolean cancelled;
        /**
         * Time of the last report, shared by all groups, so a report for one group delays the next
         * throttled report of any group.
         */
        public long lastReport;
        /**
         * Time of the last onScanPath; path updates are limited to one per 50 ms.
         */
        public long lastPath;

        public Scan(Context context, SparseBooleanArray flags, ScanCallback callback) {
            this.context = context;
            this.flags = flags;
            this.callback = callback;
            // One list per ordinal from 0 through MEMORY, so groups.get(state.ordinal()) is valid
            // for any state not past MEMORY.
            for (int i = 0; i <= ItemState.MEMORY.ordinal(); i++) {
                groups.add(new CopyOnWriteArrayList<AbstractMediaItem>());
            }
        }

        @Override
        public void run() {
            List<String> roots = StoragePaths.getPaths();
            // Installed apps are read once and shared by the cache, APK and residual passes.
            List<ApplicationInfo> apps = context.getPackageManager().getInstalledApplications(0);
            Set<String> installed = new HashSet<>();
            for (ApplicationInfo info : apps) {
                installed.add(info.packageName);
            }
            // Passes run in this fixed order, each gated by its ordinal in flags; the memory pass
            // also requires an API level below 26.
            if (flags.get(ItemState.PACKAGES.ordinal())) {
                scanAppCaches(roots, apps);
            }
            if (flags.get(ItemState.MEDIA.ordinal())) {
                scanAdFolders(roots);
            }
            if (flags.get(ItemState.APK.ordinal())) {
                for (String root : roots) {
                    scanApks(new File(root), 0, installed);
                }
                report(ItemState.APK, 100);
            }
            if (flags.get(ItemState.KNOWN_CACHES.ordinal())) {
                scanResidual(roots, installed);
            }
            if (flags.get(ItemState.MEMORY.ordinal()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                scanMemory();
            }
            // A cancelled scan ends without onScanFinished, so the callback keeps only the last
            // progress it received.
            if (!cancelled && callback != null) {
                callback.onScanFinished();
            }
        }

        public final void scanAppCaches(List<String> roots, List<ApplicationInfo> apps) {
            PackageManager pm = context.getPackageManager();
            for (int i = 0; i < apps.size() && !cancelled; i++) {
                String pkg = apps.get(i).packageName;
                // This app's own package is never listed.
                if (pkg.equals(context.getPackageName())) {
                    continue;
                }
                // Gathers the package's cache folder under every storage root, so one entry covers
                // all volumes.
                List<String> dirs = new ArrayList<>();
                for (String root : roots) {
                    File dir = new File(root, "Android/data/" + pkg + "/cache");
                    if (dir.isDirectory()) {
                        dirs.add(dir.getAbsolutePath());
                        scanning(dir.getAbsolutePath());
                    }
                }
                if (!dirs.isEmpty()) {
                    // Progress is the app's position in the list: with 200 apps, index 50 gives 50
                    // * 100 / 200 = 25 (integer division).
                    add(ItemState.PACKAGES, new PathGroup(context, String.valueOf(pm.getApplicationLabel(apps.get(i))),
                            pkg, dirs, ItemState.PACKAGES), i * 100 / apps.size());
                }
            }
            report(ItemState.PACKAGES, 100);
        }

        public final void scanAdFolders(List<String> roots) {
            for (File dir : CacheCleaner.listExternalDirs()) {
                if (cancelled) {
                    return;
                }
                // A known folder name that reads back empty would name the storage root itself.
                if (roots.contains(dir.getAbsolutePath())) {
                    continue;
                }
                scanning(dir.getAbsolutePath());
                // Intermediate reports here use a fixed 50; only the final report after the loop
                // gives 100.
                add(ItemState.MEDIA, new PathGroup(context, dir.getName(), null,
                        Collections.singletonList(dir.getAbsolutePath()), ItemState.MEDIA), 50);
            }
            report(ItemState.MEDIA, 100);
        }

        public final void scanApks(File dir, int depth, Set<String> installed) {
            File[] files = dir.listFiles();
            // A missing or unreadable folder (listFiles returns null) ends this branch;
            // cancellation also stops the recursion at every level.
            if (files == null || cancelled) {
                return;
            }
            scanning(dir.getAbsolutePath());
            for (File file : files) {
                // Hidden files and folders are skipped.
                if (file.getName().startsWith(".")) {
                    continue;
                }
                if (file.isDirectory()) {
                    // Android/ holds app data, scanned as caches and residual junk instead.
                    if (depth < 5 && !(depth == 0 && file.getName().equals("Android"))) {
                        // Depth starts at 0 for the root, so folders are listed down to five
                        // levels below it: root/a/b/c/d/e is listed, but e's subfolders are not.
                        scanApks(file, depth + 1, installed);
                    }
                } else if (file.getName().toLowerCase().endsWith(".apk")) {
                    PackageManager pm = context.getPackageManager();
                    PackageInfo info = pm.getPackageArchiveInfo(file.getAbsolutePath(), 0);
                    String label = file.getName();
                    String pkg = null;
                    if (info != null && info.applicationInfo != null) {
                        // The archive's paths are set on its ApplicationInfo before loadLabel
                        // reads from it; an unparsable file keeps its file name as label and a
                        // null package.
                        info.applicationInfo.sourceDir = file.getAbsolutePath();
                        info.applicationInfo.publicSourceDir = file.getAbsolutePath();
                        label = String.valueOf(info.applicationInfo.loadLabel(pm));
                        pkg = info.packageName;
                    }
                    boolean own = context.getPackageName().equals(pkg);
                    InstalledApkItem item = new InstalledApkItem(context, label, file.getAbsolutePath(),
                            pkg != null && installed.contains(pkg) && !own, own);
                    item.packageName = pkg;
                    // Archives of size 0 are dropped inside add.
                    add(ItemState.APK, item, 50);
                }
            }
        }

        public final void scanResidual(List<String> roots, Set<String> installed) {
            for (String root : roots) {
                for (String parent : new String[]{"Android/data", "Android/obb"}) {
                    // Lists every package folder under Android/data and Android/obb of each root.
                    File[] dirs = new File(root, parent).listFiles();
                    if (dirs == null) {
                        continue;
                    }
                    for (File dir : dirs) {
                        if (cancelled) {
                            return;
                        }
                        String name = dir.getName();
                        // A folder counts as left behind when its name has a dot, like a package
                        // name, and no installed package has exactly that name; com.example.game,
                        // with that app gone, is one such folder.
                        if (dir.isDirectory() && name.contains(".") && !installed.contains(name)) {
                            scanning(dir.getAbsolutePath());
                            add(ItemState.KNOWN_CACHES, new PathGroup(context, name, null,
                                    Collections.singletonList(dir.getAbsolutePath()), ItemState.KNOWN_CACHES), 50);
                        }
                    }
                }
            }
            report(ItemState.KNOWN_CACHES, 100);
        }

        public final void scanMemory() {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            Map<String, MemoryItem> items = new LinkedHashMap<>();
            if (processes != null) {
                PackageManager pm = context.getPackageManager();
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (cancelled) {
                        return;
                    }
                    // Only the first package of a process is used; processes sharing it are summed
                    // into one item keyed by that package.
                    String pkg = process.pkgList == null || process.pkgList.length == 0 ? null : process.pkgList[0];
                    if (pkg == null || pkg.equals(context.getPackageName())) {
                        continue;
                    }
                    try {
                        ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                        // System apps are left out; a package unknown to PackageManager is skipped
                        // by the catch below.
                        if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                            continue;
                        }
                        Debug.MemoryInfo[] memory = am.getProcessMemoryInfo(new int[]{process.pid});
                        MemoryItem item = items.get(pkg);
                        if (item == null) {
                            item = new MemoryItem(context, pkg, String.valueOf(pm.getApplicationLabel(info)));
                            items.put(pkg, item);
                        }
                        // Total PSS is in kilobytes: 20480 becomes 20480 * 1024 = 20971520 bytes.
                        item.addBytes(memory[0].getTotalPss() * 1024L);
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                }
            }
            // Items are added after the loop, in first-seen order (LinkedHashMap), all with
            // progress 50.
            for (MemoryItem item : items.values()) {
                add(ItemState.MEMORY, item, 50);
            }
            report(ItemState.MEMORY, 100);
        }

        public final void add(ItemState group, AbstractMediaItem item, int progress) {
            // Items of size 0 are dropped and never reported.
            if (item.getSize() > 0) {
                groups.get(group.ordinal()).add(item);
                // Throttled: an item added 40 ms after the last report waits in the list until a
                // later report or the final one.
                if (System.currentTimeMillis() - lastReport >= REPORT_INTERVAL_MS) {
                    report(group, progress);
                }
            }
        }

        public final void scanning(String path) {
            if (callback != null && !cancelled && System.currentTimeMillis() - lastPath >= 50) {
                lastPath = System.currentTimeMillis();
                callback.onScanPath(path);
            }
        }

        public final void report(ItemState group, int progress) {
            // Silent without a callback or once cancelled, and lastReport is then left unchanged.
            if (callback == null || cancelled) {
                return;
            }
            lastReport = System.currentTimeMillis();
            // The same list object goes out on every call, so it keeps growing after the callback
            // returns.
            List<AbstractMediaItem> items = groups.get(group.ordinal());
            switch (group) {
                case PACKAGES:
                    callback.onAppCacheScanned(progress, items);
                    break;
                case MEDIA:
                    callback.onAdCacheScanned(progress, items);
                    break;
                case CACHES:
                    callback.onApkScanned(progress, items);
                    break;
                case KNOWN_CACHES:
                    callback.onResidualScanned(progress, items);
                    break;
                default:
                    callback.onMemoryScanned(progress, items);
                    break;
            }
        }

        public final void cleanSelected(StringCallback callback) {
            // Walks the groups in ordinal order; the callback gets the path, or the name for items
            // without one such as memory items, before clean() runs.
            for (List<AbstractMediaItem> items : groups) {
                for (AbstractMediaItem item : items) {
                    if (item.isSelected()) {
                        if (callback != null) {
                            callback.onResult(item.getPath() != null ? item.getPath() : item.getName());
                        }
                        item.clean();
                        // Removing inside the for-each is allowed because each list is
                        // copy-on-write: the loop keeps iterating its snapshot.
                        items.remove(item);
                    }
                }
            }
        }
    }

    /** Memory held by the processes of one running app; cleaning kills its background processes. */
    public static class MemoryItem extends AbstractMediaItem {
        public final String packageName;
        public final String label;

        public MemoryItem(Context context, String packageName, String label) {
            this.context = context;
            this.packageName = packageName;
            this.label = label;
            this.state = ItemState.MEMORY;
            // New memory items start selected, so a cleaning kills them unless they are deselected
            // first.
            setSelected(true);
        }

        public void addBytes(long bytes) {
            // length is inherited; each process of the package adds its bytes here.
            length += bytes;
        }

        @Override
        public String getName() {
            return label;
        }

        @Override
        public String getPath() {
            return null;
        }

        @Override
        public long getSize() {
            return length;
        }

        @Override
        public Drawable getDrawable() {
            // Icon loaded on first use and cached; a package that is gone falls back to the
            // default activity icon.
            if (drawable == null) {
                try {
                    drawable = context.getPackageManager().getApplicationIcon(packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    drawable = context.getPackageManager().getDefaultActivityIcon();
                }
            }
            return drawable;
        }

        @Override
        public Bitmap getBitmap() {
            if (bitmap == null) {
                // Converted once from the cached drawable.
                bitmap = PathGroup.toBitmap(getDrawable());
            }
            return bitmap;
        }

        @Override
        public void clean() {
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses(packageName);
            // Size drops to 0 after the kill; cleanSelected removes the item from its list right
            // after this call.
            length = 0;
        }
    }
}
