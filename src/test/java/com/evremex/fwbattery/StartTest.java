/*
 * Uses StartExample.launch() to check that the launcher path ends on MainActivity. It also checks
 * that its tab strip, pager adapter and fragments list agree on six tabs, with the expected
 * fragment class at each position, the same instance in adapter and list, and each fragment
 * resumed.
 */
package com.evremex.fwbattery;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.fragment.BatterDetailFragment;
import com.evremex.fwbattery.modules.main.fragment.BatteryAnimFragment;
import com.evremex.fwbattery.modules.main.fragment.BatteryFragment;
import com.evremex.fwbattery.modules.main.fragment.GuideFragment;
import com.evremex.fwbattery.modules.main.fragment.MeFragment;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsThroughPrivacyDialogToMainActivity() {
        Activity main = StartExample.launch();
        assertTrue(main instanceof MainActivity);
        // The flag is static on the activity and is read only after launch() has idled the looper
        // for 500 ms.
        assertTrue(MainActivity.isVisible);
    }

    @Test
    public void eachTabShowsItsFragment() {
        MainActivity main = (MainActivity) StartExample.launch();
        // Order matters here: the entry at index i is compared with the fragment at pager position
        // i.
        Class<?>[] expected = {BatteryFragment.class, BatteryAnimFragment.class, BatterDetailFragment.class,
                GuideFragment.class, MeFragment.class, NewMainFragment.class};
        assertEquals(expected.length, main.tabLayout.getTabCount());
        assertEquals(expected.length, main.viewPager.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            Fragment fragment = main.pagerAdapter.getItem(i);
            // The adapter must hand back the very instance kept in main.fragments, not a newly
            // made fragment.
            assertSame(fragment, main.fragments.get(i));
            assertEquals(expected[i], fragment.getClass());
            assertTrue(fragment.getClass().getSimpleName(), fragment.isResumed());
            // GuideFragment is exempt from the view checks, so it only has to be resumed.
            if (!(fragment instanceof GuideFragment)) {
                assertNotNull(fragment.getClass().getSimpleName(), fragment.getView());
                // Each checked fragment's root view must be a direct child of the ViewPager.
                assertSame(main.viewPager, fragment.getView().getParent());
            }
        }
    }
}
