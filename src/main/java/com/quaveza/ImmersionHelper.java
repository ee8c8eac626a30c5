package com.quaveza;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v4.app.Fragment;

/** The immersive-bar owner of an activity or fragment, whose settings carry the bar listener. */
public class ImmersionHelper {
    /** Settings of the bars; the listener is told of orientation changes. */
    public static class Config {
        public ImmersionListener listener;
    }

    private final Config config = new Config();
    /**
     * Not final, so detach can drop the activity.
     */
    private Activity activity;

    public ImmersionHelper(Activity activity) {
        this.activity = activity;
    }

    public ImmersionHelper(Fragment fragment) {
        // getActivity is null for a fragment that isn't attached, which leaves the helper
        // disabled.
        this.activity = fragment.getActivity();
    }

    public ImmersionHelper(android.app.Fragment fragment) {
        this.activity = fragment.getActivity();
    }

    public Activity getActivity() {
        return activity;
    }

    public Config getConfig() {
        return config;
    }

    /** Enabled while it is bound to a window. */
    public boolean isImmersionEnabled() {
        // False after detach or destroy, or when built from an unattached fragment.
        return activity != null;
    }

    /** Called when the owner's configuration changed; the bars keep the system's styles, so nothing is re-applied. */
    public void updateConfig(Configuration newConfig) {
    }

    public void detach() {
        activity = null;
    }

    public void destroy() {
        // detach alone keeps the listener. destroy drops it as well, so no orientation change
        // reaches it afterwards.
        config.listener = null;
        detach();
    }
}
