/*
 * Logs each lifecycle step it overrides (create, resume, pause, destroy) under the runtime
 * subclass's simple name, always after the superclass step has run. On API 24 and up it also
 * passes the activity to ContextConfigurator during creation.
 */
package com.elvevio.common.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.quaveza.ContextConfigurator;
import com.quaveza.Logger5;

/**
 * Base Activity: logs the lifecycle under the class name and keeps the app's locale
 * (the activity counterpart of {@link BaseFragment}).
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Evaluated per instance through getClass(), so a subclass logs under its own name rather than
     * as BaseActivity.
     */
    public final String tag = getClass().getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger5.log(tag, "onCreate");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Runs only after super.onCreate, and only from Android N (API 24) on; older releases
            // skip this call entirely.
            ContextConfigurator.getInstance().apply(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger5.log(tag, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger5.log(tag, "onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger5.log(tag, "onDestroy");
    }
}
