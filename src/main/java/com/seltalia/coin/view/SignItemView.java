/*
 * Builds its children in code: a vertical, horizontally centred stack of the coin text, a square
 * sign icon and the day text, with a setter for each. setCoinVisible hides the coin with
 * INVISIBLE, so a hidden coin line still keeps its height and the days stay aligned.
 */
package com.seltalia.coin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One day of the sign-in row: the coins, the sign icon and the day.
 */
public class SignItemView extends LinearLayout {
    private final TextView coinText;
    private final ImageView signIcon;
    private final TextView dayText;

    public SignItemView(Context context) {
        this(context, null);
    }

    public SignItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        coinText = new TextView(context);
        // The one-argument setTextSize is in sp, so both texts follow the user's font scale.
        coinText.setTextSize(12);
        signIcon = new ImageView(context);
        // 28 dp in pixels: at a density of 3.0 this gives 84 px, and the cast drops any fraction.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        dayText = new TextView(context);
        dayText.setTextSize(12);
        addView(coinText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(signIcon, new LayoutParams(size, size));
        addView(dayText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCointv(String text) {
        coinText.setText(text);
    }

    public void setCoinColor(int color) {
        coinText.setTextColor(color);
    }

    public void setCoinVisible(boolean visible) {
        coinText.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setDaytv(String text) {
        dayText.setText(text);
    }

    public void setDayColor(int color) {
        dayText.setTextColor(color);
    }

    /** Shows the sign icon; signed days are drawn as selected. */
    public void setSignIcon(int resId, boolean signed) {
        signIcon.setImageResource(resId);
        // The selected state changes the picture only when resId is a selector drawable that has a
        // selected state.
        signIcon.setSelected(signed);
    }
}
