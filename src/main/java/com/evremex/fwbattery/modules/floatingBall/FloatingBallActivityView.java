/*
 * Inflates the quick-switch panel into itself, gives each switch view its number, and closes the
 * panel through FloatingBallManager when a click reaches this container.
 */
package com.evremex.fwbattery.modules.floatingBall;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.gdx.fengwo.battery.R;
import com.quaveza.FloatingBallManager;

/**
 * Panel of the floating battery ball with the quick switches (Wi-Fi, mobile data, flashlight,
 * silent mode, Bluetooth); a tap outside the switches closes it.
 */
public class FloatingBallActivityView extends FrameLayout {
    public static final int[] SWITCH_IDS = {R.id.virus_ball_wifi, R.id.virus_ball_data, R.id.virus_ball_torch,
            R.id.virus_ball_mute, R.id.virus_ball_bluetooth};

    public FloatingBallActivityView(Context context) {
        this(context, null);
    }

    public FloatingBallActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.virus_floating_ball_panel, this, true);
        // A switch's number is its index plus one, so Wi-Fi gets 1 and Bluetooth gets 5;
        // reordering SWITCH_IDS renumbers them.
        for (int i = 0; i < SWITCH_IDS.length; i++) {
            ((FloatingBallSettingView) findViewById(SWITCH_IDS[i])).setInfo(i + 1);
        }
        // Only clicks that no child consumes reach this listener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatingBallManager.getInstance().dismissActivityView();
            }
        });
    }
}
