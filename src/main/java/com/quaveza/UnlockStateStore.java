package com.quaveza;

import android.content.Context;
import android.content.SharedPreferences;


/**
 * Today's state of each countdown red packet of the home page: 0 counting down, 1 ready to open,
 * 2 opened, and the countdown time already run. Everything starts again the next day.
 */
public final class UnlockStateStore {
    public static final Companion Companion = new Companion();

    private static final String PREFS = "coins_count_down_red";
    private static final long TICK_MILLIS = 1000L;

    private UnlockStateStore() {
    }

    public static final class Companion {
        private Companion() {
        }

        public int getState(String taskId) {
            // A task with no state stored today reads 0, counting down.
            return prefs().getInt(key("state_", taskId), 0);
        }

        public void setState(String taskId, int state) {
            prefs().edit().putInt(key("state_", taskId), state).apply();
        }

        /** Countdown time already run today, in ms. */
        public long getElapsed(String taskId) {
            return prefs().getLong(key("elapsed_", taskId), 0L);
        }

        /** Counts one more second of countdown. */
        public void recordTick(String taskId) {
            // Adds one second per call, so call it once per second of countdown that has run.
            prefs().edit().putLong(key("elapsed_", taskId), getElapsed(taskId) + TICK_MILLIS).apply();
        }

        private static String key(String prefix, String taskId) {
            // Keys carry today's date, so a new day reads the defaults: state 0 and elapsed 0.
            // Nothing here removes the keys of earlier days.
            return prefix + DateKeys.today() + "_" + taskId;
        }

        private static SharedPreferences prefs() {
            // Uses the application context, so it works from any caller.
            return AppGlobals.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
    }
}
