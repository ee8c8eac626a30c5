/*
 * Drives the deep clean flow end to end under Robolectric. Fixture files of known sizes are put on
 * storage, and the hub screen is reached from the functions grid. The hub's counters, card icons
 * and card clicks are checked, then the detail screen and image preview are followed. Every size
 * asserted later comes from the byte count passed to MediaSteps.file. The 500-byte thumbnail in a
 * hidden folder is expected to count nowhere.
 */
package com.evremex.fwbattery;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;

import com.evremex.fwbattery.modules.main.deepclean.DeepCleanDetailAct;
import com.evremex.fwbattery.modules.main.deepclean.DeepCleanImageFrag;
import com.evremex.fwbattery.modules.main.deepclean.DeepCleanManagerAct2;
import com.evremex.fwbattery.modules.main.deepclean.ImagePreviewAct;
import com.gdx.fengwo.battery.R;
import com.quaveza.SizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Deep clean from its tile: the storage scan sorts the files into four kinds, the audio card shows
 * the audio icon and the video card does not, each card opens its own tab and the preview selects a
 * picture. Deleting is blocked (see README): the delete dialog's
 * arguments all share the hidden key "".
 */
@RunWith(RobolectricTestRunner.class)
public class DeepCleanTest {

    @Test
    public void tileShowsEachKindAndThePreviewSelectsAPicture() throws Exception {
        MediaSteps.storageReady();
        // Runnable::run makes any AsyncTask that the screens start run its background step inline
        // on the calling thread instead of on a pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File photo = MediaSteps.file("DCIM/Camera/p.jpg", 3000);
        // This is the one file expected to be skipped: the photo count stays 1 and the photo size
        // stays 3000.
        MediaSteps.file("DCIM/.thumbnails/t.jpg", 500);
        MediaSteps.file("Movies/v.mp4", 5000);
        MediaSteps.file("Music/s.mp3", 4000);
        MediaSteps.file("Download/d.pdf", 2000);

        Activity grid = MediaSteps.functionGrid(StartExample.launch());
        DeepCleanManagerAct2 hub = MediaSteps.tapTile(grid, grid.findViewById(R.id.function_deep));
        assertEquals(1, hub.photoCount);
        assertEquals(3000, hub.photoSize);
        assertEquals(5000, hub.videoSize);
        assertEquals(4000, hub.audioSize);
        assertEquals(2000, hub.fileSize);
        // The total is 3000 + 5000 + 4000 + 2000 = 14000, without the thumbnail. It is compared
        // with SizeFormatter's own output, so the test does not hard-code a number format.
        assertEquals(SizeFormatter.format(14000), hub.totalSizeText.getText().toString());

        // The card images are set later than the counters, so the pixel checks wait until both
        // drawables exist.
        MediaSteps.await(() -> hub.videoItem.imageItem1.getDrawable() != null && hub.audioItem.imageItem1.getDrawable() != null);
        // The value MediaSteps.centre returns for the audio icon is the reference: the audio card
        // must match it and the video card must not.
        int audioIcon = MediaSteps.centre(BitmapFactory.decodeResource(hub.getResources(), R.drawable.icon_preview_audio_ic));
        assertEquals(audioIcon, MediaSteps.centre(((BitmapDrawable) hub.audioItem.imageItem1.getDrawable()).getBitmap()));
        assertNotEquals(audioIcon, MediaSteps.centre(((BitmapDrawable) hub.videoItem.imageItem1.getDrawable()).getBitmap()));
        hub.videoItem.actionView.performClick();
        // Each card opens the detail screen at its own tab: video at page 1, audio at page 2, and
        // photos at page 0 below.
        assertEquals(1, ((ViewPager) MediaSteps.follow(hub).findViewById(R.id.view_pager)).getCurrentItem());
        hub.audioItem.actionView.performClick();
        assertEquals(2, ((ViewPager) MediaSteps.follow(hub).findViewById(R.id.view_pager)).getCurrentItem());

        hub.photoItem.actionView.performClick();
        // The photo card's intent is built with a kept controller rather than through
        // MediaSteps.follow, so the screen can be paused, stopped and destroyed at the end.
        ActivityController<DeepCleanDetailAct> detailScreen = Robolectric.buildActivity(DeepCleanDetailAct.class,
                shadowOf(hub).getNextStartedActivity()).setup();
        DeepCleanDetailAct detail = detailScreen.get();
        MediaSteps.idle();
        assertEquals(0, ((ViewPager) detail.findViewById(R.id.view_pager)).getCurrentItem());
        // Fragment 0 is taken as the pictures tab, and its first row is the only photo, which
        // opens the preview.
        DeepCleanImageFrag pictures = (DeepCleanImageFrag) detail.getSupportFragmentManager().getFragments().get(0);
        pictures.recyclerView.getChildAt(0).performClick();

        ImagePreviewAct preview = MediaSteps.follow(detail);
        assertEquals(photo.getPath(), preview.images.get(preview.currentIndex).getPath());
        preview.selectView.performClick();
        MediaSteps.idle();
        // selectedImages is static, so a selection made in the preview screen is visible to the
        // detail screen's fragment and outlives both unless cleared.
        assertTrue(DeepCleanImageFrag.selectedImages.contains(preview.images.get(0)));
        assertTrue(pictures.deleteText.isEnabled());

        // leaving the screen drops the selection, so a later delete takes no picture shown unselected
        detailScreen.pause().stop().destroy();
        assertTrue(DeepCleanImageFrag.selectedImages.isEmpty());
    }
}
