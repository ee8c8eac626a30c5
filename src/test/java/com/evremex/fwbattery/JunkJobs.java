package com.evremex.fwbattery;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.evremex.fwbattery.junkclean.LeritasService;
import com.evremex.fwbattery.modules.appwidget.LAppWidgets;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.storage.ScanDetialJunkActivity;
import com.gdx.fengwo.battery.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the junk, boost, cooler and battery-saver tests share: the app's start, installed apps,
 * files on storage, and following the screens a job opens one after another. The tests run with
 * Lottie instrumented, so its animations advance with Robolectric's clock.
 */
final class JunkJobs {

    private JunkJobs() {
    }

    /** Starts the app as the launcher does and returns MainActivity, its battery tab showing. */
    static MainActivity start() {
        // AsyncTask work runs at once on the calling thread; its result still comes through the looper.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        MainActivity main = (MainActivity) StartExample.launch();
        MainScreens.clearStarted(); // the start's permission requests and the screens it opened
        return main;
    }

    /** Installs a user app. */
    static void installApp(String packageName, String label) {
        // With flags left at 0 the app counts as a user app that is not stopped, so the app lists
        // keep it.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // A non-localized label lets getLabel return it without resources.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static File write(File root, String path, int size) throws IOException {
        File file = new File(root, path);
        // Creates missing folders. Already existing ones are fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes exactly size zero bytes, so the scan's sizes equal the numbers given.
            out.write(new byte[size]);
        }
        return file;
    }

    /** Clicks a tile of the battery tab. */
    static void clickTile(MainActivity main, int id) {
        main.fragments.get(0).getView().findViewById(id).performClick();
        // 100 ms of clock lets the click's screen start.
        runFor(100);
    }

    /** Taps the home-screen widget: the pending intent LAppWidgets.onUpdate makes reaches the running MainActivity. */
    static ScanDetialJunkActivity tapWidget(MainActivity main) throws PendingIntent.CanceledException {
        shadowOf(AppWidgetManager.getInstance(main)).createWidget(LAppWidgets.class, R.layout.activity_widget_booster);
        // FLAG_NO_CREATE returns the pending intent onUpdate made with request code 0 and an equal
        // intent. Without one it returns null and send fails.
        PendingIntent.getActivity(main, 0, new Intent(main, MainActivity.class), PendingIntent.FLAG_NO_CREATE).send();
        // The sent intent is recorded as started, so it is handed to the running screen as a new
        // intent.
        main.onNewIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        return next(main, ScanDetialJunkActivity.class);
    }

    /** Opens the screen the given one started last, checking it is of the expected class. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent, so successive calls follow the screens one
        // by one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() drives the screen through create, start, resume and visible.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        // A frame passes: clicks bound by ButterKnife are taken again only after one.
        runFor(100);
        return activity;
    }

    /** Waits until the Lottie animations of the screen have their compositions (loaded on Lottie's thread). */
    static void awaitAnimations(Activity activity) {
        // Each round yields to Lottie's thread, then runs what it posted. If loading never ends,
        // the loop gives up after a million rounds without failing.
        for (int i = 0; i < 1_000_000 && !loaded(activity.getWindow().getDecorView()); i++) {
            Thread.yield();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean loaded(View view) {
        // A screen without Lottie views counts as loaded at once.
        if (view instanceof LottieAnimationView) {
            return ((LottieAnimationView) view).getComposition() != null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!loaded(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Lets up to a minute pass on the clock, until the screen starts the next one. */
    static void runUntilNext(Activity activity) {
        awaitAnimations(activity);
        // 600 steps of 100 ms make 60 s. peek leaves the intent in place for next().
        for (int i = 0; i < 600 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Waits for the scans and cleanings queued on the junk engine's thread, then runs what they posted. */
    static void awaitJunkWork() throws Exception {
        // get() blocks until the empty task has run on the engine's executor.
        LeritasService.EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
            }
        }).get();
        // Runs the results the engine's work posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the clock. */
    static void runFor(long millis) {
        // Time passes in 100 ms steps, rounded up: runFor(150) passes 200 ms and runFor(0) none.
        for (long passed = 0; passed < millis; passed += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
