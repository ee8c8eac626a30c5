/*
 * Shows the screen magnifier guide layout. The toolbar's navigation button and the OK button share
 * one listener that finishes the activity, so either one closes the page, and no result is
 * returned to the caller.
 */
package com.evremex.fwbattery.modules.mirror;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;

/**
 * Explains how the floating screen magnifier is switched on and used.
 */
public class ScreenMagnifyGuideActivity extends AbstractBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_screen_magnify_guide);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        ((Toolbar) findViewById(R.id.home_guide_toolbar)).setNavigationOnClickListener(close);
        findViewById(R.id.home_guide_ok).setOnClickListener(close);
    }
}
