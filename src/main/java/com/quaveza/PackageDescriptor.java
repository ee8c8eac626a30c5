package com.quaveza;

/**
 * Extra description of a coin detail line, loaded when the line is shown.
 */
public interface PackageDescriptor {
    /**
     * Runs when the line is shown, not when it is created.
     */
    void load();
}
