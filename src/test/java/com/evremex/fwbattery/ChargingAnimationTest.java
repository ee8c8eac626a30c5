/*
 * Serves three charging animations from a local ChargingAnimServer and checks that the second main
 * tab, BatteryAnimFragment, lists them. Its second item opens BatteryAnimSetAct; once the video is
 * cached and its reward is consumed, that page's button makes the video the charging animation.
 * The server is stopped in finally, so a failed assertion does not leave it running.
 */
package com.evremex.fwbattery;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.activity.BatteryAnimSetAct;
import com.evremex.fwbattery.modules.main.fragment.BatteryAnimFragment;
import com.gdx.fengwo.battery.R;
import com.quaveza.BatteryAnimPresenter;
import com.quaveza.CacheRegistry;
import com.quaveza.HashUtils;
import com.quaveza.PreferenceStore;
import com.quaveza.PrefsAccessor;
import com.quaveza.SessionCounter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import stubserver.ChargingAnimServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChargingAnimationTest {

    @Test
    public void galleryListsTheServersAnimationsAndOneBecomesTheChargingAnimation() throws Exception {
        // The argument is the number of animations served, matched by the item count of 3 below.
        ChargingAnimServer server = new ChargingAnimServer(3);
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The gallery's list address is stored before launch, so the tab fetches from this
            // server.
            PreferenceStore.putString(BatteryAnimPresenter.KEY_URL, server.listUrl());
            // This is the video behind the second item clicked below (adapter position 1), as the
            // later checks on it show.
            String video = server.videoUrl(2);
            // Registering a 3000 ms duration for this URL lets Robolectric's MediaPlayer prepare
            // it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(3000, 0));
            // The animation needs the overlay permission and notification access.
            ShadowSettings.setCanDrawOverlays(true);
            Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                    new ComponentName(app, "com.evremex.fwbattery.service.NotificationCollectService").flattenToString());

            MainActivity main = (MainActivity) StartExample.launch();
            BatteryAnimFragment gallery = (BatteryAnimFragment) main.fragments.get(1);
            // The adapter is set only after the list arrives, so the count waits for it.
            MainScreens.await(() -> gallery.rlv.getAdapter() != null);
            // A further 100 ms lets the RecyclerView lay out, so
            // findViewHolderForAdapterPosition(1) finds a holder.
            MainScreens.idle(100);
            assertEquals(3, gallery.rlv.getAdapter().getItemCount());
            RecyclerView.ViewHolder second = gallery.rlv.findViewHolderForAdapterPosition(1);
            MainScreens.clearStarted();
            MainScreens.click(second.itemView);
            Intent preview = MainScreens.started(BatteryAnimSetAct.class);
            BatteryAnimSetAct page = MainScreens.open(preview);

            // The preview plays the video while the cache downloads it.
            MainScreens.await(() -> CacheRegistry.getInstance().getCacheManager().isCached(video));
            // The unlock is a rewarded ad behind a dialog; the test completes the reward itself.
            SessionCounter.consume(HashUtils.hashToHex(video));
            MainScreens.click(page.findViewById(R.id.item_main_video_tv));
            // The click saves the chosen URL and turns a flag on.
            assertEquals(video, PrefsAccessor.getStringPref());
            assertTrue(PrefsAccessor.getBooleanPref());
            // The saved path names a file whose bytes equal what the server sent for video 2, so
            // the copy taken from the cache is whole.
            assertArrayEquals(ChargingAnimServer.video(2), Files.readAllBytes(new File(PrefsAccessor.getConfigText()).toPath()));
        } finally {
            server.stop();
        }
    }
}
