package com.evremex.fwbattery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

/**
 * Top card of the home page: a "clean for coins" button and a countdown button that can be
 * pressed again when its cooldown has run out.
 */
public class TopCleanView extends FrameLayout {
    public TextView functionView;
    public TextView countDownView;
    public OnCleanClickListener clickListener;

    /** Told when one of the two buttons is pressed. */
    public interface OnCleanClickListener {
        void onFunctionClick();

        void onCountDownClick();
    }

    public TopCleanView(Context context) {
        this(context, null);
    }

    public TopCleanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.home_view_top_clean, this);
        functionView = findViewById(R.id.home_top_clean_function);
        countDownView = findViewById(R.id.home_top_clean_countdown);
        // The listener is looked up on each tap, so it can be set after construction. With no
        // listener set, taps do nothing.
        functionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onFunctionClick();
                }
            }
        });
        // This behaves like the function button: with no listener, a tap on the countdown is
        // silently dropped.
        countDownView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onCountDownClick();
                }
            }
        });
    }

    public void setClickListener(OnCleanClickListener listener) {
        clickListener = listener;
    }

    public void showFunction() {
        functionView.setVisibility(VISIBLE);
    }

    public void hideFunction() {
        functionView.setVisibility(GONE);
    }

    /**
     * GONE frees the button's space in the layout, unlike INVISIBLE.
     */
    public void showCountDown(boolean show) {
        countDownView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * A disabled view takes the tap without calling its click listener, so the callback is not
     * reached.
     */
    public void setFunctionClickable(boolean clickable) {
        functionView.setEnabled(clickable);
    }

    public void setCountDownClickable(boolean clickable) {
        countDownView.setEnabled(clickable);
    }

    /** Shows the time left; an empty text puts the button's own label back. */
    public void setCountDownData(String text) {
        // Both null and "" put back the label from resources rather than showing blank text.
        if (text == null || text.isEmpty()) {
            countDownView.setText(R.string.home_top_clean_countdown);
        } else {
            countDownView.setText(text);
        }
    }
}
