package com.quaveza;

/**
 * A child entry of a {@link JunkGroup}: its size and whether it is enabled (checked) and visible.
 */
public class ToggleState2 {

    public long size;
    public boolean enabled;
    /**
     * Visible by default; enabled starts false and size at 0.
     */
    public boolean visible = true;

    public long getSize() {
        return size;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getVisible() {
        return visible;
    }
}
