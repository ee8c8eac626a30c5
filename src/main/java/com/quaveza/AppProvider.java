/*
 * Returns the Application stored by AppContext.init, or null before that call runs.
 */
package com.quaveza;

import android.app.Application;

/** The application instance. */
public class AppProvider {
    public static Application getInstance() {
        return AppContext.get();
    }
}
