/*
 * Checks that the launch ad screen, opened over a running main screen, adds no ad view, finishes
 * itself and starts nothing, leaving MainActivity alive and marked visible.
 */
package com.evremex.fwbattery;

import android.content.Intent;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.activity.AdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LaunchAdTest {

    @Test
    public void launchAdScreenShowsNoAdAndGoesBackToTheMainScreen() {
        MainActivity main = (MainActivity) StartExample.launch();
        MainScreens.clearStarted();
        // Coming back to the running app: the launch ad screen opens over the main screen.
        AdActivity ad = Robolectric.buildActivity(AdActivity.class, new Intent(main, AdActivity.class)).setup().get();
        // A 100 ms idle lets whatever the ad screen posted while starting run before its state is
        // read.
        MainScreens.idle(100);
        assertEquals(0, ad.frameLayout.getChildCount());
        assertTrue(ad.isFinishing());
        // No started intent means the ad screen just finishes instead of starting the main screen
        // again.
        assertNull(MainScreens.next());
        assertFalse(main.isFinishing());
        assertTrue(MainActivity.isVisible);
    }
}
