/*
 * Checks the junk engine and the app list directly, without screens. LeritasService scans a
 * storage tree built here and cleans what it selected, and AppListLoader filters the installed
 * packages. Scans and cleans run on the engine's executor, so each call is followed by
 * JunkJobs.awaitJunkWork before results are read.
 */
package com.evremex.fwbattery;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.SparseBooleanArray;

import com.evremex.fwbattery.junkclean.LeritasService;
import com.quaveza.AbstractMediaItem;
import com.quaveza.AppInfo;
import com.quaveza.AppListLoader;
import com.quaveza.ItemState;
import com.quaveza.ScanCallback;
import com.quaveza.StoragePaths;
import com.quaveza.StringCallback;
import com.quaveza.UsageTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static com.evremex.fwbattery.JunkJobs.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the junk, boost, cooler and battery-saver jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class JunkRulesTest {

    @Test
    public void scanFindsOtherAppsCachesAndLeftoversAndCleansOnlyTheSelected() throws Exception {
        JunkJobs.installApp("com.example.game", "Game");
        String own = RuntimeEnvironment.getApplication().getPackageName();
        // The first storage path becomes the external storage directory, so the Android/data
        // folders and Download lie under the scanned root.
        File root = new File(StoragePaths.getPaths().get(0));
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        File cache = write(root, "Android/data/com.example.game/cache/a.tmp", 100);
        // ownCache, notAnApp and hiddenApk are decoys: none may appear in the scan groups, and all
        // must still exist after cleaning.
        File ownCache = write(root, "Android/data/" + own + "/cache/b.tmp", 100);
        File leftover = write(root, "Android/data/com.gone.app/c.dat", 200);
        File notAnApp = write(root, "Android/data/backup/d.dat", 200);
        File apk = write(root, "Download/old.apk", 300);
        File hiddenApk = write(root, "Download/.trash/hidden.apk", 300);

        // One list per ItemState through MEMORY. The callbacks replace the lists at indexes 0, 2
        // and 3, so the other slots stay empty.
        final List<List<AbstractMediaItem>> groups = new ArrayList<>();
        SparseBooleanArray flags = new SparseBooleanArray();
        // Every flag from ordinal 0 through MEMORY is set, so the scan is asked for every kind at
        // once.
        for (int i = 0; i <= ItemState.MEMORY.ordinal(); i++) {
            flags.put(i, true);
            groups.add(new ArrayList<AbstractMediaItem>());
        }
        // Only the app cache, apk and residual callbacks are overridden; other results are ignored
        // by this test.
        LeritasService.startScan(flags, new ScanCallback() {
            @Override
            public void onAppCacheScanned(int progress, List<AbstractMediaItem> items) {
                groups.set(0, items);
            }

            @Override
            public void onApkScanned(int progress, List<AbstractMediaItem> items) {
                groups.set(2, items);
            }

            @Override
            public void onResidualScanned(int progress, List<AbstractMediaItem> items) {
                groups.set(3, items);
            }
        });
        JunkJobs.awaitJunkWork();
        // The cache is reported as its folder, cache.getParent(), not as the file, and this app's
        // own cache is absent.
        assertEquals(1, groups.get(0).size());
        assertEquals(cache.getParent(), groups.get(0).get(0).getPath());
        assertEquals(1, groups.get(2).size());
        assertEquals(apk.getPath(), groups.get(2).get(0).getPath());
        // The apk is found but not preselected, so the flush below leaves it in place.
        assertFalse(groups.get(2).get(0).isSelected());
        assertEquals(1, groups.get(3).size());
        // The leftover is the folder of com.gone.app, a package that was never installed, while
        // the backup folder is not reported.
        assertEquals(leftover.getParent(), groups.get(3).get(0).getPath());

        final List<String> cleaned = new ArrayList<>();
        LeritasService.flushItems(new StringCallback() {
            @Override
            public void onResult(String value) {
                cleaned.add(value);
            }
        });
        JunkJobs.awaitJunkWork();
        // The callback is expected twice, once for each selected item: the game cache and the
        // leftover folder. The unselected apk adds none.
        assertEquals(2, cleaned.size());
        assertFalse(cache.exists());
        // The leftover goes as a whole folder, not only its file.
        assertFalse(leftover.getParentFile().exists());
        assertTrue(ownCache.exists() && notAnApp.exists() && apk.exists() && hiddenApk.exists());
    }

    @Test
    public void appListsLeaveOutSystemStoppedAndWhitelistedAppsAndThisApp() {
        JunkJobs.installApp("com.example.chat", "Chat");
        JunkJobs.installApp("com.example.kept", "Kept");
        // A system app is built by hand because installApp sets no flags; FLAG_SYSTEM is what
        // marks it.
        PackageInfo system = new PackageInfo();
        system.packageName = "com.android.phone";
        system.applicationInfo = new ApplicationInfo();
        system.applicationInfo.packageName = system.packageName;
        system.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(system);
        PackageInfo stopped = new PackageInfo();
        stopped.packageName = "com.example.stopped";
        stopped.applicationInfo = new ApplicationInfo();
        stopped.applicationInfo.packageName = stopped.packageName;
        stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(stopped);
        // The kept app is saved with UsageTracker, which is the whitelisted case named by the
        // test.
        UsageTracker.savePackage("com.example.kept");

        // Of the installed packages and this app, only Chat should pass: the system, stopped,
        // saved and own packages are all left out.
        List<AppInfo> apps = AppListLoader.getInstance().loadApps(RuntimeEnvironment.getApplication(), 0);
        assertEquals(1, apps.size());
        assertEquals("com.example.chat", apps.get(0).getPackageName());
        assertEquals("Chat", apps.get(0).getLabel());
    }
}
