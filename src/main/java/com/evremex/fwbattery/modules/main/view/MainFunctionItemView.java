package com.evremex.fwbattery.modules.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

/**
 * A row of the main screen that opens a function: icon, title, a value (e.g. junk size) with a
 * subtitle, and a switch when android:checkable is set. Icon, title and subtitle come from
 * android:src, android:text and android:summary.
 */
public class MainFunctionItemView extends LinearLayout {
    public ImageView iconView;
    public TextView titleView;
    public TextView primaryView;
    public TextView subtitleView;
    public MainToggleButton toggleBtn;

    public MainFunctionItemView(Context context) {
        this(context, null);
    }

    public MainFunctionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.main_view_function_item, this);
        iconView = findViewById(R.id.main_function_item_icon);
        titleView = findViewById(R.id.main_function_item_title);
        primaryView = findViewById(R.id.main_function_item_primary);
        subtitleView = findViewById(R.id.main_function_item_subtitle);
        toggleBtn = findViewById(R.id.main_function_item_toggle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MainFunctionItemView);
        iconView.setImageDrawable(a.getDrawable(R.styleable.MainFunctionItemView_android_src));
        titleView.setText(a.getText(R.styleable.MainFunctionItemView_android_text));
        setSubtitle(a.getString(R.styleable.MainFunctionItemView_android_summary));
        toggleBtn.setVisibility(a.getBoolean(R.styleable.MainFunctionItemView_android_checkable, false) ? VISIBLE : GONE);
        a.recycle();
        primaryView.setVisibility(GONE);
    }

    public void setPrimaryText(String text) {
        primaryView.setText(text);
        primaryView.setVisibility(VISIBLE);
    }

    public void setSubtitle(String text) {
        subtitleView.setText(text);
        subtitleView.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    public void setTexts(String primary, String subtitle) {
        setPrimaryText(primary);
        setSubtitle(subtitle);
    }

    public MainToggleButton getToggleBtn() {
        return toggleBtn;
    }
}
