/*
 * Mutable static limits, low 0.1 and high 0.5; a write to either is seen by every reader in the
 * process.
 */
package com.quaveza;

public class Thresholds2 {
    public static double THRESHOLD_LOW = 0.1;
    public static double THRESHOLD_HIGH = 0.5;
}
