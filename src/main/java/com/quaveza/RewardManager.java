package com.quaveza;

/**
 * Holder of the home page reward state; the home page only creates it.
 */
public class RewardManager {
}
