package com.quaveza;

/**
 * Counts how often a result page was opened and when it last was.
 */
public class ResultTracker {

    public void record() {
        // The count starts from 0 when the key is absent. The time is overwritten on every call.
        PreferenceStore.putInt("junk_result_count", PreferenceStore.getInt("junk_result_count", 0) + 1);
        PreferenceStore.putLong("junk_result_time", System.currentTimeMillis());
    }

    public static class Holder {
        public static final ResultTracker INSTANCE = new ResultTracker();

        public static ResultTracker getInstance() {
            return INSTANCE;
        }
    }
}
