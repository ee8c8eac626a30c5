package com.evremex.fwbattery;

import android.app.Activity;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evremex.fwbattery.modules.softmanage.AppListsFragment;
import com.evremex.fwbattery.modules.softmanage.AppUninstallListFragment;
import com.evremex.fwbattery.modules.softmanage.SoftManageActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.AppInfo2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The software manager lists the installed apps (rarely used ones apart), sorts them by name and
 * drops an app once it is uninstalled. Its uninstall button is blocked (see README): the uninstall
 * intent's action and scheme are hidden strings.
 */
@RunWith(RobolectricTestRunner.class)
public class SoftManageTest {

    /**
     * One day in milliseconds, 86,400,000. 24L makes the product long, so 40 * DAY = 3,456,000,000
     * fits even though it is past the int range.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void listsRarelyUsedAppsApartSortsByNameAndDropsAnUninstalledApp() {
        long now = System.currentTimeMillis();
        // Zeta was last used 40 days ago and is expected among the rarely used apps (notUserApps).
        // Alpha, used now, is expected among userApps.
        install("com.example.zeta", "Zeta", now - 40 * DAY);
        install("com.example.alpha", "Alpha", now);
        Activity main = StartExample.launch();
        // the software manager card of the result page (ResultFunctionItem types 11 and 12)
        SoftManageActivity page = Robolectric.buildActivity(SoftManageActivity.class,
                new Intent(main, SoftManageActivity.class)).setup().get();
        AppUninstallListFragment unused = (AppUninstallListFragment) page.fragments.get(0);
        AppListsFragment packages = (AppListsFragment) page.fragments.get(1);
        // The app lists fill in the background, so the test waits until both installed apps are
        // loaded.
        MediaSteps.await(() -> packages.appList.size() == 2);
        assertEquals("[Zeta]", names(unused.notUserApps));
        assertEquals("[Alpha]", names(unused.userApps));
        // select all shows the uninstall button; unselecting all hides it again
        unused.img_select.performClick();
        assertEquals(View.VISIBLE, unused.tv_ok.getVisibility());
        // Runs what the first click posted before the second click toggles the selection back.
        MediaSteps.idle();
        unused.img_select.performClick();
        assertEquals(View.GONE, unused.tv_ok.getVisibility());

        ((Toolbar) page.findViewById(R.id.toolbar_report)).getMenu().performIdentifierAction(R.id.media_sort_name, 0);
        assertEquals("[Alpha, Zeta]", names(packages.appList));

        // A removal broadcast like the one the system sends after an uninstall. Both lists must
        // drop Zeta.
        page.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.zeta")));
        MediaSteps.idle();
        assertEquals("[Alpha]", names(packages.appList));
        // The rarely used list held only Zeta, so it must now be empty.
        assertEquals("[]", names(unused.topAdapter.getData()));
    }

    /** An installed user app, last used at the given time. */
    private static void install(String packageName, String label, long lastUsed) {
        JunkJobs.installApp(packageName, label);
        // The first, last and last-used times are all set to lastUsed, so lastUsed is the app's
        // only recorded use.
        UsageStatsManager usage = (UsageStatsManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.USAGE_STATS_SERVICE);
        ShadowUsageStatsManager shadowUsage = shadowOf(usage);
        shadowUsage.addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(packageName).setFirstTimeStamp(lastUsed).setLastTimeStamp(lastUsed)
                .setLastTimeUsed(lastUsed).build());
    }

    /**
     * Joins the names in list order, as "[Alpha, Zeta]", so the assertions also check the order.
     */
    private static String names(List<AppInfo2> apps) {
        List<String> names = new ArrayList<>();
        for (AppInfo2 app : apps) {
            names.add(app.getName());
        }
        return names.toString();
    }
}
