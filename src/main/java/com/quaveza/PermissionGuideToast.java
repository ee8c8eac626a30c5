package com.quaveza;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gd.common.R;

/** @noinspection ALL*/
public class PermissionGuideToast {

    public PermissionGuideToast() {
    }

    public static void show(Context context, CharSequence guide1, CharSequence guide2) {
        showWithDuration(context, guide1, guide2, 1);
    }

    public static void showWithDuration(Context context, CharSequence guide1, CharSequence guide2, int duration) {
        if (context == null) {
            return;
        }

        Toast toast = new Toast(context.getApplicationContext());
        View view =
                LayoutInflater.from(context).inflate(R.layout.ly_permission_guid, null);
        LinearLayout ll_guid = (LinearLayout) view.findViewById(R.id.ll_guid);
        LinearLayout.LayoutParams bgParams =
                new LinearLayout.LayoutParams(DensityUtils.dpToPxFloat(context, 345.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        ll_guid.setLayoutParams(bgParams);
        TextView tv_guide_text1 = (TextView) view.findViewById(R.id.tv_guide_step_1);
        TextView tv_guide_text2 = (TextView) view.findViewById(R.id.tv_guide_step_2);
        if (!TextUtils.isEmpty(guide1)) {
            tv_guide_text1.setText(guide1);
        }

        if (!TextUtils.isEmpty(guide2)) {
            tv_guide_text2.setText(guide2);
        }
        ll_guid.getBackground().setAlpha(200);
        toast.setDuration(duration);
        toast.setGravity(Gravity.BOTTOM, 0, 80);
        toast.setView(view);
        toast.show();
    }

    public static void showForCode(Context context, int code) {
        switch (code) {
            case 101:
                show(context,
                        StringDecoder.resolve(""),
                        StringDecoder.resolve(""));
                break;
            case 102:
                show(context,
                        StringDecoder.resolve(""),
                        StringDecoder.resolve(""));
                break;
            case 103:
                show(context,
                        StringDecoder.resolve(""),
                        StringDecoder.resolve(""));
                break;
            case 104:
                show(context,
                        StringDecoder.resolve(""),
                        StringDecoder.resolve(""));
                break;
            case 105:
                show(context,
                        StringDecoder.resolve(""),
                        StringDecoder.resolve(""));
                break;
            case 106:
                show(context,
                        StringDecoder.resolve(""),
                        StringDecoder.resolve(""));
                break;
        }

    }
}
