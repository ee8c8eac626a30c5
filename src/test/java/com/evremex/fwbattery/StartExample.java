/*
 * Drives the app's start path under Robolectric the way a device launcher would, then shows what
 * the resulting screen contains. launch() resolves the launcher entry from the package manager and
 * builds SplashActivity with that intent. It then clicks through the privacy dialog if one is
 * showing, answers the permission request, and builds and returns the activity the splash started.
 * Other tests use it as their shared entry point. print() walks the view tree depth first, and the
 * test method draws the decor view into a bitmap saved as a PNG.
 */
package com.evremex.fwbattery;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.SplashActivity;
import com.gdx.fengwo.battery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (not run by the test command): launches the manifest's launcher activity as a
 * phone's launcher would, follows it to MainActivity, prints the visible texts and ids of its
 * screen and saves a screenshot to target/start-screen.png.
 * Run it with: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        Activity main = launch();
        print(main.getWindow().getDecorView(), 0);
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode lets
        // Robolectric actually rasterise the draw. A zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative, so the file goes under the working directory's target folder,
        // which must already exist or the stream throws FileNotFoundException.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /** Starts the launcher activity, accepts the privacy dialog and the permission request, returns MainActivity. */
    public static Activity launch() {
        // Frames run only as the clock advances, so the app's endless animations can't hold idle() forever.
        ShadowChoreographer.setPaused(true);
        // Limiting the query to this package keeps other installed apps' launcher entries out of
        // the result.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // Only the first match is used, and an empty result throws IndexOutOfBoundsException. The
        // intent is then given an explicit component, as a launcher's intent has.
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        // setup() runs create, start, post-create, resume and visible, so the splash's startup
        // callbacks have all run before the clock is advanced.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The paused clock is moved on 500 ms so that work the splash posted with a delay runs
        // before the dialog is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog privacy = ShadowDialog.getLatestDialog();
        // If no dialog is showing, the agree click is skipped and the flow goes straight to the
        // permission step.
        if (privacy != null && privacy.isShowing()) {
            privacy.findViewById(R.id.core_privacy_agree).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Robolectric records requestPermissions calls instead of prompting, so the request has to
        // be answered by hand here.
        String[] requested = shadowOf(splash).getLastRequestedPermission() == null ? null
                : shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        if (requested != null) {
            // A new int array holds zeros, and zero is PERMISSION_GRANTED, so every requested
            // permission is reported as granted.
            splash.onRequestPermissionsResult(9562, requested, new int[requested.length]);
        }
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(next.getComponent() == null ? null : classOf(next), next).setup().get();
        // Another 500 ms lets the started activity's posted startup work run before callers
        // inspect it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return main;
    }

    /**
     * Loads the activity class named by the intent's component. A missing class becomes an
     * unchecked IllegalStateException, so callers need no throws clause.
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Prints one line for each visible view that has an id or is a TextView, indented by depth,
     * then recurses into children. An invisible or gone view is skipped together with its whole
     * subtree.
     */
    public static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getResourceEntryName gives the bare id name, for example core_privacy_agree. An id that
        // is not in the resources throws Resources.NotFoundException.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            // A char array of depth NUL characters, each replaced by two spaces, gives the indent:
            // depth 3 gives six spaces.
            System.out.println(new String(new char[depth]).replace("\0", "  ") + view.getClass().getSimpleName() + " " + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), depth + 1);
            }
        }
    }
}
