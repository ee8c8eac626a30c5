package com.quaveza;

/** Settings of the permission tips the permission SDK shows over the system settings pages. */
public class GuideConfig {
    /** Listener the tips screen is opened with. */
    public interface GuideListener {
    }
}
