package com.quaveza;

/**
 * Holder of the home page data; the home page only creates it.
 */
public class HomeDataManager {
}
