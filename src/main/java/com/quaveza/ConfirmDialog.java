package com.quaveza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

public class ConfirmDialog extends Dialog {

    public ConfirmDialog(Context context, int themeResId, Builder builder) {
        super(context, themeResId);
    }

    /**
     * Asks whether to leave a screen whose work is not done: the icon and text, a button to stay
     * (runs onStay) and one to leave (runs onLeave).
     */
    public static void show(Activity activity, int iconRes, CharSequence text, final Runnable onStay, final Runnable onLeave) {
        if (!ActivityStateUtil.isActive(activity)) {
            return;
        }
        Builder builder = new Builder(activity)
                .setIcon(iconRes)
                .setTitle(activity.getString(R.string.core_dialog_leave_title))
                .setDescription(text)
                .setConfirmText(activity.getString(R.string.core_dialog_stay))
                .setCancelText(activity.getString(R.string.core_dialog_leave))
                .setConfirmListener(new ConfirmListener() {
                    @Override
                    public void onClick(View view) {
                        if (onStay != null) {
                            onStay.run();
                        }
                    }
                })
                .setCancelListener(new CancelListener() {
                    @Override
                    public void onClick(View view) {
                        if (onLeave != null) {
                            onLeave.run();
                        }
                    }
                });
        builder.windowType = WindowManager.LayoutParams.TYPE_APPLICATION;
        builder.create().show();
    }

    public static class Builder {
        public Context context;
        public String titleText;
        public CharSequence descText;
        public String cancelText;
        public String confirmText;
        public CancelListener cancelListener;
        public ConfirmListener confirmListener;
        public TextView titleView;
        public TextView descView;
        public TextView cancelButton;
        public TextView confirmButton;
        public int windowType = 1000;
        public int iconRes;
        public ImageView iconView;

        public Builder(Context context) {
            this.context = context;
        }

        public static CancelListener getCancelListener(Builder builder) {
            return builder.cancelListener;
        }

        public static ConfirmListener getConfirmListener(Builder builder) {
            return builder.confirmListener;
        }

        public Builder setIcon(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setTitle(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setDescription(CharSequence descText) {
            this.descText = descText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setCancelListener(CancelListener cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setConfirmListener(ConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public final void bindViews(View view) {
            titleView = view.findViewById(R.id.tv_title);
            descView = view.findViewById(R.id.tv_desc);
            cancelButton = view.findViewById(R.id.tv_cancel);
            confirmButton = view.findViewById(R.id.tv_confirm);
            iconView = view.findViewById(R.id.core_dialog_icon);
        }

        public ConfirmDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    StringDecoder.decode(""));
            final ConfirmDialog dialog = new ConfirmDialog(context, R.style.dialog_3, this);
            View layout = inflater.inflate(R.layout.dialog_step_off_pressed_video, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            dialog.getWindow().setType(windowType);
            bindViews(layout);

            if (iconRes != 0) {
                iconView.setImageResource(iconRes);
                iconView.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(titleText)) {
                titleView.setText(titleText);
            }
            if (!TextUtils.isEmpty(descText)) {
                descView.setText(descText);
            }
            if (!TextUtils.isEmpty(cancelText)) {
                cancelButton.setText(cancelText);
            }
            if (!TextUtils.isEmpty(confirmText)) {
                confirmButton.setText(confirmText);
            }
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                    if (Builder.getCancelListener(Builder.this) != null) {
                        Builder.getCancelListener(Builder.this).onClick(view);
                    }
                }
            });
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                    if (Builder.getConfirmListener(Builder.this) != null) {
                        Builder.getConfirmListener(Builder.this).onClick(view);
                    }
                }
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            return dialog;
        }
    }

    public interface CancelListener {
        void onClick(View view);
    }

    public interface ConfirmListener {
        void onClick(View view);
    }
}
