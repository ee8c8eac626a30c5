/*
 * Tests the white list of apps left out of the risk scan, and the risk rules, by writing
 * white-list records straight through RecordDao3. whiteList() inserts a VirusApp record, and
 * grantedCamera() installs a fake user app that was granted CAMERA. The first test goes from
 * VirusSettingAct to VirusWhiteAct and removes entries, first one and then the rest. The second
 * reads RiskSourceA's items directly. Before each test the static database manager is cleared.
 */
package com.evremex.fwbattery;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evremex.fwbattery.modules.main.viruskiller.VirusSettingAct;
import com.evremex.fwbattery.modules.main.viruskiller.VirusWhiteAct;
import com.gdx.fengwo.battery.R;
import com.quaveza.DatabaseManager2;
import com.quaveza.RecordDao3;
import com.quaveza.RiskItem;
import com.quaveza.RiskSourceA;
import com.quaveza.VirusApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.evremex.fwbattery.VirusAreaSteps.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Virus scan. The scan screen itself cannot open: NewVirusScanFragment's colours are
 * Color.parseColor("") (hidden strings), so FunctionsGridTest stops at its intent and these tests
 * take up the white list from the detail page the risk list opens.
 */
@RunWith(RobolectricTestRunner.class)
public class VirusScanTest {

    @Before
    public void freshDatabase() {
        // Static fields outlive Robolectric's per-test application, so the manager left by the
        // previous test is dropped here.
        DatabaseManager2.instance = null;
    }

    @Test
    public void whiteListShowsTheStoredAppsUntilRemoved() {
        VirusAreaSteps.launchGranted();
        // VirusDetailAct's "add to white list" cannot run (ConfirmDialog.Builder.create gets no
        // LayoutInflater from getSystemService("")), so the apps are stored as its removeVirus() does
        whiteList("com.example.spy");
        whiteList("com.example.cam");

        Activity settings = Robolectric.buildActivity(VirusSettingAct.class).setup().get();
        settings.findViewById(R.id.ll_to_virus_white).performClick();
        // The settings click only records an intent; follow() checks that it names VirusWhiteAct
        // and builds that activity.
        VirusWhiteAct white = follow(VirusWhiteAct.class);
        RecyclerView list = white.findViewById(R.id.rv_virus_white);
        assertEquals(2, list.getAdapter().getItemCount());
        // Removing the first row must bring both the stored records and the screen's whiteList
        // from 2 down to 1.
        list.getChildAt(0).findViewById(R.id.virus_white_remove).performClick();
        assertEquals(1, RecordDao3.queryAll(RecordDao3.openDatabase()).size());
        assertEquals(1, white.whiteList.size());

        // The one-tap remove clears the remaining entry, after which the database is empty and the
        // empty-state view is visible.
        white.findViewById(R.id.tv_one_tap_remove).performClick();
        assertTrue(RecordDao3.queryAll(RecordDao3.openDatabase()).isEmpty());
        assertEquals(View.VISIBLE, white.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void riskRulesFlagUserAppsGrantedASensitivePermissionUnlessWhiteListed() {
        // Two apps hold CAMERA, but one is white-listed, so only com.example.cam may be flagged.
        grantedCamera("com.example.cam");
        grantedCamera("com.example.trusted");
        whiteList("com.example.trusted");

        List<RiskItem> items = RiskSourceA.getInstance().getItems();
        // Index 5 is taken as the camera rule and index 0 as a rule neither app triggers, so these
        // indexes depend on the order of RiskSourceA's items.
        RiskItem camera = items.get(5);
        assertTrue(camera.dangerous);
        assertEquals(1, camera.packages.size());
        assertEquals("com.example.cam", camera.packages.get(0));
        assertFalse(items.get(0).dangerous);
        // With only the camera rule flagged, the summary holds a single entry.
        assertEquals(1, RiskSourceA.getInstance().getSummary().size());
    }

    private static void whiteList(String packageName) {
        VirusApp app = new VirusApp();
        app.packageName = packageName;
        RecordDao3.insertVirusApp(RecordDao3.openDatabase(), app);
    }

    private static void grantedCamera(String packageName) {
        PackageInfo info = VirusAreaSteps.installApp(packageName);
        // The two arrays are index-aligned: the flag at index 0 marks CAMERA as granted.
        info.requestedPermissions = new String[]{Manifest.permission.CAMERA};
        info.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
        // The same PackageInfo is installed again now that its permission fields are set.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
