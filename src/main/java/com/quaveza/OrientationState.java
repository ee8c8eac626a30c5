/*
 * Mutable holder for screen orientation flags, status and navigation bar sizes and notch data,
 * filled through plain setters and read through its public fields.
 */
package com.quaveza;

/** Orientation, bar sizes and notch of the screen, as reported to an {@link ImmersionListener}. */
public class OrientationState {
    /**
     * The three orientation flags are independent fields, and no setter clears the others, so a
     * caller must set all three to describe one orientation.
     */
    public boolean portrait;
    public boolean landscape;
    public boolean reverseLandscape;
    public int statusBarHeight;
    public int navHeight;
    public int navHeightLandscape;
    public int navWidth;
    public int notchSize;
    /**
     * Nothing here ties hasNotch to notchSize or notchHeight, so a caller sets each one
     * separately.
     */
    public boolean hasNotch;
    public int notchHeight;

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public void setReverseLandscape(boolean reverseLandscape) {
        this.reverseLandscape = reverseLandscape;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setNavHeight(int navHeight) {
        this.navHeight = navHeight;
    }

    public void setNavHeightLandscape(int navHeightLandscape) {
        this.navHeightLandscape = navHeightLandscape;
    }

    public void setNavWidth(int navWidth) {
        this.navWidth = navWidth;
    }

    public void setNotchSize(int notchSize) {
        this.notchSize = notchSize;
    }

    public void setHasNotch(boolean hasNotch) {
        this.hasNotch = hasNotch;
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
    }
}
