/*
 * Gives subclasses a fixed layout with a toolbar and a content container. onCreate wires the
 * toolbar's navigation button to finish and lets the subclass adjust the toolbar through
 * initToolbar. It then asks onCreateView for the content and adds it to the container.
 */
package com.evremex.fwbattery.uibase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gdx.fengwo.battery.R;

/**
 * Screen with a toolbar (back closes the screen) above the content view the subclass creates.
 */
public abstract class SUPOBaseActivity extends AppCompatActivity {

    public Toolbar toolbar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk_activity_supo_base);
        toolbar = findViewById(R.id.id_toolbar);
        // Set before initToolbar, so a subclass override may replace this listener.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initToolbar(toolbar);
        ViewGroup container = findViewById(R.id.junk_supo_content);
        // The subclass gets the container as parent but must not attach to it itself, since the
        // result is added here; returning null leaves the area empty.
        View content = onCreateView(getLayoutInflater(), container, savedInstanceState);
        if (content != null) {
            container.addView(content);
        }
    }

    public abstract View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void initToolbar(Toolbar toolbar) {
    }
}
