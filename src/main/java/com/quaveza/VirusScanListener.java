package com.quaveza;

/**
 * What the virus scan screen tells its presenter.
 */
public interface VirusScanListener {
    void onCreate();

    /** The scan moved on to the given progress (0-100). */
    void onSectionSelected(int sectionIndex);
}
