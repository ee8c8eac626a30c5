package com.evremex.fwbattery;

import android.app.Dialog;
import android.widget.ExpandableListView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.result.NewResultActivity;
import com.evremex.fwbattery.modules.storage.JunkTransActivity;
import com.evremex.fwbattery.modules.storage.NewCleanJunkActivity;
import com.evremex.fwbattery.modules.storage.ScanDetialJunkActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StoragePaths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static com.evremex.fwbattery.JunkJobs.next;
import static com.evremex.fwbattery.JunkJobs.runUntilNext;
import static com.evremex.fwbattery.JunkJobs.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Junk scan and clean. The battery tab's tile opens ScanJunkActivity, which stops at its first
 * scan report (Float.parseFloat of a hidden string, ScanJunkActivity:373), so the test enters
 * through the home-screen widget, which opens the junk details directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.airbnb.lottie")
public class JunkCleanTest {

    @Test
    public void widgetScansStorageCleansOneItemThenTheSelectedRest() throws Exception {
        JunkJobs.installApp("com.example.game", "Game");
        // One shared storage, as on a phone: the app folders lie under the external storage root.
        File root = new File(StoragePaths.getPaths().get(0));
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        File cache = write(root, "Android/data/com.example.game/cache/img.tmp", 4000);
        File leftover = write(root, "Android/data/com.gone.app/files/save.dat", 3000);
        File apk = write(root, "Download/old.apk", 5000);
        MainActivity main = JunkJobs.start();

        ScanDetialJunkActivity details = JunkJobs.tapWidget(main);
        JunkJobs.awaitJunkWork();
        ExpandableListView list = details.listView;
        // Four groups. Group 0 holds app caches, named by their app, and group 3 holds leftovers:
        // save.dat's 3000.
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
        assertEquals("Game", details.groups.get(0).items.get(0).getName());
        assertEquals(3000, details.groups.get(3).items.get(0).getSize());

        // Before the clean starts by itself, the user cleans the app cache alone.
        list.expandGroup(0);
        // performItemClick takes a flat position, which a child has only once its group is
        // expanded.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0));
        list.performItemClick(null, position, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.junk_dialog_clean).performClick();
        // 500 ms of clock lets the single clean finish and the list refresh.
        JunkJobs.runFor(500);
        assertFalse(cache.exists());
        assertTrue(leftover.exists());
        assertTrue(details.groups.get(0).items.isEmpty());

        details.progressBar.performClick();
        NewCleanJunkActivity cleaning = next(details, NewCleanJunkActivity.class);
        runUntilNext(cleaning);
        // The cleaning queued on the engine's thread is waited for before the files are checked.
        JunkJobs.awaitJunkWork();
        assertFalse(leftover.exists());
        // An apk whose app is not installed is not selected, so it stays.
        assertTrue(apk.exists());
        JunkTransActivity done = next(cleaning, JunkTransActivity.class);
        runUntilNext(done);
        // next() asserts that the junk screen went on to the result page.
        next(done, NewResultActivity.class);
    }
}
