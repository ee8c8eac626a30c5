package com.quaveza;

/**
 * View side of the home page (NewMainFragment).
 */
public interface MainView {
}
