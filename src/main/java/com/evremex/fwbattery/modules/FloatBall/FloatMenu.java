package com.evremex.fwbattery.modules.FloatBall;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.gdx.fengwo.battery.R;

/**
 * Floating menu window with the function tiles (FloatItem) and a close button.
 */
public class FloatMenu extends FrameLayout {
    /**
     * May be null; the close button then does nothing.
     */
    public MenuCloseListener closeListener;

    /** Told when the menu's close button is pressed. */
    public interface MenuCloseListener {
        void onClose();
    }

    public FloatMenu(Context context, MenuCloseListener listener) {
        super(context);
        closeListener = listener;
        // Adds the layout into this frame; it must come before findViewById.
        inflate(context, R.layout.home_float_menu, this);
        findViewById(R.id.home_float_menu_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        });
    }
}
