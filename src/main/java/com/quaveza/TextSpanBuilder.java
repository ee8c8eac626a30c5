package com.quaveza;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.gd.coin.R;

import java.util.ArrayList;

public class TextSpanBuilder {

    public static SpannableStringBuilder buildSpannable(Context context, ArrayList<AppInfo> names, int defaultTextSize, boolean isFirst) {
        String batteryText;
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (isFirst) {
            batteryText = StringDecoder.resolve("");
            builder.append(batteryText);
            int color = ContextCompat.getColor(context, R.color.live_yellow);
            builder.setSpan(new ForegroundColorSpan(color), 0, batteryText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        for (AppInfo app : names) {
            int start = builder.length();
            if (StringDecoder.resolve("").equals(app.getPackageName())) {
                batteryText = app.getName();
                builder.append(batteryText);
                String color = app.getVersion();
                if (TextUtils.isEmpty(color)) {
                    color = StringDecoder.resolve("");
                }
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.resolve("") + color)), start, start + batteryText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (StringDecoder.resolve("").equals(app.getPackageName())) {
                batteryText = StringDecoder.resolve("");
                builder.append(batteryText);
                int resId = R.drawable.ot_n_ic_smurfs_change;
                BitmapDrawable bmpDraw = (BitmapDrawable) ContextCompat.getDrawable(context, resId);
                Bitmap orgBmp = bmpDraw.getBitmap();
                BitmapImageSpan span = new BitmapImageSpan(context, orgBmp, (int) (defaultTextSize * 1.5));
                // 图片固定覆盖 4 个字符
                builder.setSpan(span, start, start + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                batteryText = app.getName();
                builder.append(batteryText);
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.light_green)), start, start + batteryText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }


}
