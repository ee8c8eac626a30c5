package com.evremex.fwbattery;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the main-screen tests share: device state, the looper, and following the screens a click starts. */
final class MainScreens {
    private MainScreens() {
    }

    /** The sticky battery broadcast a phone sends: level in percent, status BATTERY_STATUS_*. */
    static void battery(int level, int status, int plugged) {
        // EXTRA_SCALE of 100 makes level a percentage; temperature is in tenths of a degree (312
        // is 31.2 °C) and voltage in millivolts. Being sticky, it is returned to any later
        // registerReceiver for the action.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 3900));
    }

    static void idle(long millis) {
        // The main looper is paused: this moves its clock on and runs whatever falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A tap; the looper then runs, as the app's click handlers take one tap per frame. */
    static void click(View view) {
        // performClick is false when the view has no click listener, so a dead tap fails here.
        assertTrue(view.performClick());
        idle(100);
    }

    /** Drops the screens started so far. */
    static void clearStarted() {
        // Each next() removes the intent it returns, so this loop empties the list.
        while (next() != null) {
            // drained
        }
    }

    static Intent next() {
        // Null once every started intent has been taken.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen started, which must be of class cls. */
    static Intent started(Class<?> cls) {
        Intent intent = next();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertTrue(intent + " is not " + cls.getSimpleName(), intent.getComponent() != null
                && cls.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Opens the screen of the intent as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        T activity = (T) Robolectric.buildActivity(StartExample.classOf(intent), intent).setup().get();
        idle(100);
        return activity;
    }

    /** Runs the main looper (and its frames) until a background job's result has arrived (10 s at most). */
    static void await(BooleanSupplier done) {
        // Real time bounds the wait (10 s in nanoseconds); the looper's clock is fake and moves 20
        // ms per turn.
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            idle(20);
            // Gives the background thread a chance to run between turns.
            Thread.yield();
        }
    }
}
