/*
 * Reads and sets the brightness override of one activity's window; 0 to 1 sets a level, and a
 * negative value such as -1 leaves the system setting in effect.
 */
package com.quaveza;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class ScreenBrightness {
    public static void setScreenBrightness(float value, Activity activity) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.screenBrightness = value;
        // Changing the params object has no effect until it is set back on the window.
        window.setAttributes(layoutParams);
    }

    public static float getScreenBrightness(Activity activity) {
        return activity.getWindow().getAttributes().screenBrightness;
    }
}
