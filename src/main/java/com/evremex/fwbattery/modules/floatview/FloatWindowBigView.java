package com.evremex.fwbattery.modules.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;
import com.quaveza.FloatWindowManager;

/**
 * Full-screen floating window opened by a tap on the small one: the memory in use; a tap closes
 * it and brings the small window back.
 */
public class FloatWindowBigView extends LinearLayout {

    public FloatWindowBigView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.virus_float_window_big, this, true);
        // Read once at creation; it does not change while the window is open.
        int percent = FloatWindowManager.getMemoryPercent(context);
        ((WaterWaveProgress) findViewById(R.id.virus_big_progress)).setProgress(percent);
        ((TextView) findViewById(R.id.virus_big_text)).setText(context.getString(R.string.virus_memory_used, percent));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The big view is removed before the small one is shown, so only one is on screen.
                FloatWindowManager.removeBigView(getContext());
                FloatWindowManager.showSmallView(getContext());
            }
        });
    }
}
