/*
 * Inflates the floating dialog and keeps its views. setContent fills in the texts, icon and button
 * label and wires the button. Both the close view and the confirm button remove the dialog through
 * FloatWindowManager.removeDialog; confirm then also calls the listener.
 */
package com.evremex.fwbattery.modules.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;
import com.quaveza.DialogUtils;
import com.quaveza.FloatWindowManager;

/**
 * Floating dialog the rocket window shows after a launch: a suggestion with an icon and a button
 * that opens the suggested cleaner.
 */
public class DialogView extends LinearLayout {
    /**
     * Set once in the constructor from the inflated layout.
     */
    public ImageView iconView;
    public TextView titleView;
    public TextView subTitleView;
    public TextView descView;
    public TextView confirmView;

    public DialogView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.virus_float_dialog, this, true);
        iconView = findViewById(R.id.virus_dialog_icon);
        titleView = findViewById(R.id.virus_dialog_title);
        subTitleView = findViewById(R.id.virus_dialog_subtitle);
        descView = findViewById(R.id.virus_dialog_desc);
        confirmView = findViewById(R.id.virus_dialog_confirm);
        findViewById(R.id.virus_dialog_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatWindowManager.removeDialog(getContext());
            }
        });
    }

    /**
     * Can be called again; each call replaces the confirm button's click listener.
     */
    public void setContent(String title, String subTitle, String desc, int iconRes, String buttonText,
                           final DialogUtils.ConfirmListener listener) {
        titleView.setText(title);
        subTitleView.setText(subTitle);
        descView.setText(desc);
        iconView.setImageResource(iconRes);
        confirmView.setText(buttonText);
        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is removed before the callback, so it is gone whatever the listener
                // opens; a null listener just closes it.
                FloatWindowManager.removeDialog(getContext());
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }
}
