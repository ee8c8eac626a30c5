/*
 * A dialog that shows one junk item's icon, name, size and, when present, its path. It hands clean
 * and cancel taps to a listener set through setOnActionListener. The constructor binds the views
 * once, and setItem fills them and can be called again for another item.
 */
package com.quaveza;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

/**
 * Shows one junk item (icon, name, size, path) with buttons to clean it or cancel.
 */
public class JunkItemDialog extends Dialog {

    public interface OnActionListener {
        void onConfirm();

        void onCancel();
    }

    public OnActionListener listener;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView contentView;

    public JunkItemDialog(Activity activity, int theme) {
        super(activity, theme);
        setContentView(R.layout.junk_dialog_item);
        iconView = findViewById(R.id.junk_dialog_icon);
        nameView = findViewById(R.id.junk_dialog_name);
        contentView = findViewById(R.id.junk_dialog_content);
        // With no listener, a clean tap does nothing; closing the dialog is left to the listener.
        findViewById(R.id.junk_dialog_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        // Cancel falls back to dismiss only when no listener is set, so a listener that is set
        // must close the dialog itself.
        findViewById(R.id.junk_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setItem(AbstractMediaItem item) {
        // getDrawable may load and cache the icon on first use, as an apk item does.
        iconView.setImageDrawable(item.getDrawable());
        nameView.setText(item.getName());
        // The path line is added only for items that have a path, so the text has one or two
        // lines.
        String text = getContext().getString(R.string.junk_clean_storage_size) + SizeFormatter.formatSize(item.getSize());
        if (item.getPath() != null) {
            text += "\n" + getContext().getString(R.string.junk_clean_storage_path) + item.getPath();
        }
        contentView.setText(text);
    }
}
