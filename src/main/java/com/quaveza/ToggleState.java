package com.quaveza;

/** Posted when the preview selects or unselects the image at position {@code count}. */
public class ToggleState {

    public boolean enabled;
    public int count;

    /**
     * count is the image's position, not a total.
     */
    public ToggleState(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }
}
