package com.evremex.fwbattery.modules.main.base;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

import com.evremex.fwbattery.mvpbase.BaseActivity;

/** Plain base screen of the app's pages. */
public abstract class AbstractBaseActivity extends AppCompatActivity {
    public final String TAG = getClass().getSimpleName();

    /** Dark status bar icons when light is true, light icons otherwise. */
    public static void setStatusBarMode(Activity activity, boolean light) {
        BaseActivity.setStatusBarLightMode(activity, light);
    }

    public static void setupStatusBar(Activity activity, boolean light) {
        setStatusBarMode(activity, light);
    }
}
