package com.quaveza;

/**
 * Holder of the home page welfare (coin) entries; the home page only creates it.
 */
public class WelfareManager {
}
