package com.quaveza;

import com.evremex.fwbattery.view.floatingview.FloatingMagnetView;

/**
 * Told when the floating magnet view is tapped (a short touch that snaps it to the edge).
 */
public interface FloatingMagnetListener {

    /**
     * Receives the view that was touched.
     */
    void onMagnetViewDrag(FloatingMagnetView magnetView);
}
