package com.evremex.fwbattery;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.quaveza.SchedulerProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;

import static org.robolectric.Shadows.shadowOf;

/** Steps the tests of the virus, notification, widget and local-notification jobs share. */
final class VirusAreaSteps {
    private VirusAreaSteps() {
    }

    /** Starts the app and grants the permissions it asked for at start (Robolectric does not keep that answer). */
    static MainActivity launchGranted() {
        MainActivity main = (MainActivity) StartExample.launch();
        // The grant comes after launch, so it holds for every later permission check the app
        // makes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.requiredPermissions);
        MainScreens.clearStarted();
        return main;
    }

    /**
     * Advances the clock in 50 ms steps, so work posted for times in between runs in order. A
     * length that is not a multiple of 50 rounds up: 120 gives 150 ms.
     */
    static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Lets the background pool finish its work, then runs what it posted to the main thread. */
    static void finishBackground() {
        ThreadPoolExecutor io = (ThreadPoolExecutor) SchedulerProvider.io();
        // Busy-waits, so it only returns once the pool is idle. SchedulerProvider.io() must be a
        // ThreadPoolExecutor, otherwise the cast throws.
        while (io.getActiveCount() > 0 || !io.getQueue().isEmpty()) {
            Thread.yield();
        }
        // Then runs the results the pool posted to the main thread.
        idle(100);
    }

    /** The next started screen that names its class. */
    static Intent nextStarted() {
        Intent next;
        // Skips started intents without a component. Returns null when none is left.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Opens the next started screen as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> expected) {
        Intent next = nextStarted();
        // A null intent or another class fails here and names what was started instead.
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + next);
        }
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        // Gives the new screen 300 ms for its delayed start-up work.
        idle(300);
        return activity;
    }

    /** An installed user app with a launcher screen. */
    static PackageInfo installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // Matches the launcher intent for this package, so the app appears as launchable with the
        // activity packageName + ".Main".
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), launcher);
        return info;
    }
}
