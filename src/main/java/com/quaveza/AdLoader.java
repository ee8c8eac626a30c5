package com.quaveza;

import android.view.ViewGroup;

/**
 * An ad loaded ahead of time for one slot, shown later in a container.
 */
public class AdLoader {
    public final String slotId;

    /**
     * The slot id is only stored; show does not use it.
     */
    public AdLoader(String slotId) {
        this.slotId = slotId;
    }

    /** Puts the loaded ad into the container; without an ad service there is nothing to put. */
    public void show(ViewGroup container) {
    }
}
