package com.evremex.fwbattery;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.evremex.fwbattery.modules.main.view.FlippableView;
import com.gdx.fengwo.battery.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the media cleaner tests share: the device's storage, the function grid and its tiles, pages that follow. */
final class MediaSteps {

    private MediaSteps() {
    }

    /** Mounted shared storage the app may read and write. */
    static void storageReady() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A file of the given size at a path under the shared storage. */
    static File file(String path, int bytes) throws IOException {
        return JunkJobs.write(Environment.getExternalStorageDirectory(), path, bytes);
    }

    /** The colour of a picture's centre pixel. */
    static int centre(Bitmap bitmap) {
        // For a 40 by 30 picture that is pixel (20, 15).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    static void idle() {
        // Moves the paused looper on a full second and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /**
     * Runs the main looper until a scan on the app's own background threads has posted its result
     * (no fixed sleep: it yields until the result is there, for at most 20 seconds).
     */
    static void await(BooleanSupplier done) {
        long deadline = System.nanoTime() + 20_000_000_000L;
        // Stops at the deadline too; the assert below then fails with a message instead of the
        // loop hanging.
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            Thread.yield();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue("background work did not finish", done.getAsBoolean());
        // One more second for whatever the result posts in turn.
        idle();
    }

    /** Opens the activity the given one started last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        // Takes that activity's next started intent and removes it, so two calls open two
        // successive screens.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity next = Robolectric.buildActivity(StartExample.classOf(intent), intent).setup().get();
        idle();
        return (T) next;
    }

    /** From the main screen, the battery tab's "more functions" entry opens the function grid. */
    static Activity functionGrid(Activity main) {
        main.findViewById(R.id.main_high_function).performClick();
        return follow(main);
    }

    /**
     * Taps a function tile (its release animation is ended at once: frames are paused), grants the
     * permission its dialog asks for and opens the page it starts.
     */
    static <T extends Activity> T tapTile(Activity grid, FlippableView tile) {
        long now = SystemClock.uptimeMillis();
        tile.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        tile.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        // Frames are paused, so the release animation would never end by itself, nor would what
        // runs at its end.
        tile.releaseAnimator.end();
        idle();
        Dialog rationale = ShadowDialog.getLatestDialog();
        // The rationale dialog's button leads to the permission request screen, started from the
        // grid.
        rationale.findViewById(R.id.core_permission_button).performClick();
        idle();
        Activity request = follow(grid);
        String[] asked = shadowOf(request).getLastRequestedPermission().requestedPermissions;
        request.onRequestPermissionsResult(shadowOf(request).getLastRequestedPermission().requestCode, asked,
                new int[asked.length]);
        idle();
        // After the request screen, the grid's next started screen is the function's page.
        return follow(grid);
    }
}
