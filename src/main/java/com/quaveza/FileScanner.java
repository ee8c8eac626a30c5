/*
 * Finds large files on shared storage and hands them to one listener on the main thread.
 * dispatchCached replays the saved results from the record table, skipping ignored and vanished
 * paths, and starts a fresh ScanTask only when nothing is saved. ScanTask walks the storage tree
 * on an AsyncTask background thread and reports each match, plus each folder in slow mode. Unless
 * the scan was cancelled, it then replaces the saved records with what it found. The single
 * instance's listener, slowMode and cancelled fields are shared by every task it starts, and
 * cancelled is set from one thread while the walk reads it on another.
 */
package com.quaveza;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Finds big files (at least Thresholds.chunkSize bytes) on shared storage, leaving out ignored
 * ones, and keeps the last result in AppDatabase.
 */
public class FileScanner {

    /** Results of a big file scan, delivered on the main thread. */
    public interface ScanListener {
        void onItemFound(CacheEntry2 entry);

        void onPathScanned(String path);

        void onScanFinished();
    }

    private static final FileScanner INSTANCE = new FileScanner();

    private ScanListener listener;
    /** While a screen shows the scan, every scanned folder is reported too. */
    private boolean slowMode;
    /**
     * Volatile because setCancelled runs on the caller's thread while walk polls the flag on the
     * background thread.
     */
    private volatile boolean cancelled;

    public static FileScanner getInstance() {
        return INSTANCE;
    }

    public void setListener(ScanListener listener) {
        this.listener = listener;
    }

    public void setSlowMode(boolean slowMode) {
        this.slowMode = slowMode;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * The task is returned unstarted, so the caller must call execute. A cancelled flag still left
     * true makes the walk stop at once and skips the save, which is why dispatchCached resets it
     * first.
     */
    public ScanTask startScan() {
        return new ScanTask();
    }

    /** Delivers the saved results of the last scan; scans when there are none. */
    public void dispatchCached() {
        // The database is read on whichever thread calls this method.
        List<CacheEntry2> records = AppDatabase.getInstance().getRecordDao().getAll();
        // When nothing is saved, the results arrive later through the new task's callbacks rather
        // than from this loop.
        if (records.isEmpty()) {
            setCancelled(false);
            startScan().execute();
            return;
        }
        // The ignore set is built once, so each record check is a hash lookup. Records that are
        // ignored or gone are only hidden here; they stay saved until the next full scan replaces
        // them.
        Set<String> ignored = ignoredPaths();
        for (CacheEntry2 entry : records) {
            if (listener != null && !ignored.contains(entry.getPath()) && new File(entry.getPath()).exists()) {
                listener.onItemFound(entry);
            }
        }
        // Finish is reported even when every record was filtered out.
        if (listener != null) {
            listener.onScanFinished();
        }
    }

    private static Set<String> ignoredPaths() {
        Set<String> paths = new HashSet<>();
        for (CacheEntry2 entry : AppDatabase.getInstance().getIgnoreDao().getAll()) {
            paths.add(entry.getPath());
        }
        return paths;
    }

    /** Walks shared storage in the background. */
    public class ScanTask extends AsyncTask<Void, Object, List<CacheEntry2>> {
        /**
         * Each task has its own formatter, giving year-month-day hour:minute in the device locale.
         * SimpleDateFormat is not thread-safe, and this one is only used by this task's walk.
         */
        private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        private final List<CacheEntry2> found = new ArrayList<>();
        private Set<String> ignored;

        @Override
        protected List<CacheEntry2> doInBackground(Void... voids) {
            // The ignore list is read once at the start, so paths ignored during the scan are
            // still reported.
            ignored = ignoredPaths();
            // If storage is not mounted, found stays empty, and an uncancelled run then clears the
            // saved records.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                walk(Environment.getExternalStorageDirectory());
            }
            // A cancelled scan keeps the previous saved results, and onPostExecute drops its
            // partial list.
            if (!cancelled) {
                AppDatabase.EntryDao records = AppDatabase.getInstance().getRecordDao();
                // The old rows are deleted before the insert, so the table holds only the latest
                // scan.
                records.deleteAll(records.getAll());
                records.insertAll(found);
            }
            return found;
        }

        private void walk(File dir) {
            // listFiles gives null for unreadable folders, and such branches are skipped silently.
            File[] children = dir.listFiles();
            if (children == null) {
                return;
            }
            for (File child : children) {
                // The flag is checked before each child, so a cancel stops the loop at every level
                // as the recursion unwinds.
                if (cancelled) {
                    return;
                }
                if (child.isDirectory()) {
                    if (slowMode) {
                        // A String value marks a scanned folder, and onProgressUpdate tells it
                        // apart from a CacheEntry2 by its type.
                        publishProgress(child.getAbsolutePath());
                    }
                    walk(child);
                } else if (child.length() >= Thresholds.chunkSize && !ignored.contains(child.getAbsolutePath())) {
                    CacheEntry2 entry = new CacheEntry2();
                    entry.setPath(child.getAbsolutePath());
                    entry.setFileName(child.getName());
                    entry.setParentPath(child.getParent());
                    entry.setSize(child.length());
                    entry.setDate(dateFormat.format(new Date(child.lastModified())));
                    found.add(entry);
                    // Each entry is published as soon as it is found. The same object also goes
                    // into found and later into the database.
                    publishProgress(entry);
                }
            }
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            // Updates that were queued before a cancel are dropped once the flag is set.
            if (listener == null || cancelled) {
                return;
            }
            // Each publishProgress call passes one value, so only the first slot is read.
            if (values[0] instanceof CacheEntry2) {
                listener.onItemFound((CacheEntry2) values[0]);
            } else {
                listener.onPathScanned((String) values[0]);
            }
        }

        @Override
        protected void onPostExecute(List<CacheEntry2> entries) {
            // A cancelled scan never reports onScanFinished.
            if (listener != null && !cancelled) {
                listener.onScanFinished();
            }
        }
    }
}
