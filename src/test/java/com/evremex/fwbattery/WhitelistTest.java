/*
 * Follows two menu paths to whitelist screens with JunkJobs helpers. The first installs a fake app
 * and starts the app, taps the battery tip tile into BatteryActivity and lets it run. It then
 * opens AppListsActivity from the detail button and triggers the first toolbar item to reach
 * WhiteListAddActivity. The second taps the widget into the junk details, whose first menu item
 * must start WhiteListActivity. That screen is checked only by its intent, and the test ends by
 * waiting for the junk work.
 */
package com.evremex.fwbattery;

import android.support.v7.widget.Toolbar;
import android.view.Menu;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.AppListsActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.BatteryActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.WhiteListAddActivity;
import com.evremex.fwbattery.modules.storage.ScanDetialJunkActivity;
import com.evremex.fwbattery.modules.whitelist.WhiteListActivity;
import com.gdx.fengwo.battery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.evremex.fwbattery.JunkJobs.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The whitelists are opened from the menus of the app list (power whitelist) and of the junk
 * details (apps the junk scan keeps). Both screens are blocked further on by hidden strings:
 * WhiteListActivity by IconLoader:53, WhiteListAddActivity's list by UsageTracker:75.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.airbnb.lottie")
public class WhitelistTest {

    @Test
    public void menusOpenThePowerAndTheJunkWhitelists() throws Exception {
        // Installs a user app with a launcher entry, so the app lists have an entry besides this
        // app.
        JunkJobs.installApp("com.example.chat", "Chat");
        MainActivity main = JunkJobs.start();
        JunkJobs.clickTile(main, R.id.frag_batter_tip_instru);
        BatteryActivity saver = next(main, BatteryActivity.class);
        // The saver's timed work is given 4000 ms of looper time before its detail button is
        // clicked.
        JunkJobs.runFor(4000);
        saver.findViewById(R.id.btn_detail).performClick();
        AppListsActivity apps = next(saver, AppListsActivity.class);
        Menu menu = ((Toolbar) apps.findViewById(R.id.junk_app_list_toolbar)).getMenu();
        // The first item is checked by title before it is triggered, so a reordered menu fails
        // here rather than opening the wrong screen.
        assertEquals(apps.getString(R.string.activity_add_to_whitelist), menu.getItem(0).getTitle().toString());
        // performIdentifierAction runs the item as a tap would, through the menu's item listener.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        WhiteListAddActivity add = next(apps, WhiteListAddActivity.class);
        assertEquals(apps.getString(R.string.activity_add_to_whitelist), add.toolbar.getTitle().toString());

        ScanDetialJunkActivity details = JunkJobs.tapWidget(main);
        menu = details.toolbar.getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        // WhiteListActivity itself is not built; only the class named by the started intent is
        // compared.
        assertEquals(WhiteListActivity.class.getName(),
                shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // Waits, through JunkJobs, for the junk work to finish before the test ends.
        JunkJobs.awaitJunkWork();
    }
}
