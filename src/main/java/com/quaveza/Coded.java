package com.quaveza;

/**
 * Gives the coin account the app's membership code.
 */
public interface Coded {
    /**
     * The membership code the coin account is given for this app.
     */
    int getCode();
}
