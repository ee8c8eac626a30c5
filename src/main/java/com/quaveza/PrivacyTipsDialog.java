package com.quaveza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.activity.PrivacyActivity;
import com.gdx.fengwo.battery.R;

//隐私政策提示Dialog
public class PrivacyTipsDialog extends Dialog {
    public Callback2 listener;

    public PrivacyTipsDialog(@NonNull Context context) {
        super(context, R.style.voice_remind_dialog_style);
        initView(context);
    }

    public static void display(Activity context, Callback2 callback) {
        if (context == null || context.isFinishing()) {
            return;
        }

        PrivacyTipsDialog dialog = new PrivacyTipsDialog(context);
        dialog.setCancelable(false);
        dialog.setListener(callback);
        dialog.showFullScreen();
    }

    //全屏显示
    public final void showFullScreen() {
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    public final void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.voice_dialog_layout_privacy_tips, null);
        final Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringDecoder.resolve(""))));
        }

        final TextView textView = (TextView) root.findViewById(R.id.voice_dialog_voice_privacy_tips_desc_tv);
        final String string = StringDecoder.resolve("");
        final SpannableStringBuilder style = new SpannableStringBuilder(string);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), PrivacyActivity.class)
                        .putExtra(StringDecoder.resolve(""), getContext().getString(R.string.str_user_protocol))
                        .putExtra(StringDecoder.resolve(""), StringDecoder.resolve(""));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //去掉下划线
                ds.setUnderlineText(false);

                textView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
            }
        };

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), PrivacyActivity.class)
                        .putExtra(StringDecoder.resolve(""), getContext().getString(R.string.str_privacy))
                        .putExtra(StringDecoder.resolve(""), StringDecoder.resolve(""));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //去掉下划线
                ds.setUnderlineText(false);

                textView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
            }
        };

        style.setSpan(clickableSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(clickableSpan1, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.resolve(""))), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.resolve(""))), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(style);
        root.findViewById(R.id.voice_dialog_voice_privacy_tips_cancel_tv).setOnClickListener(v -> {
            dismiss();
            if(listener != null) {
                listener.onCancel(this);
            }
        });
        root.findViewById(R.id.voice_dialog_voice_privacy_tips_sure_tv).setOnClickListener(v -> {
            dismiss();
            if(listener != null) {
                listener.onConfirm();
            }
        });
        setContentView(root);
    }

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }

    public interface Callback2 {
        void onConfirm();
        void onCancel(PrivacyTipsDialog dialog);
    }
}
