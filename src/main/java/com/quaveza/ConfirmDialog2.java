package com.quaveza;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gd.bigfilemanager.R;

/**
 * 删除文件信息Dialog
 *
 */

public class ConfirmDialog2 extends Dialog {

    public TextView warningText;
    public Button cancelButton;
    public Button confirmButton;
    public ConfirmCallback callback;

    public ConfirmDialog2(Context context, ConfirmCallback callback) {
        super(context, R.style.bfDeleteDialogStyle);
        initViews(context);
        this.callback = callback;

    }

    public static ConfirmCallback getCallback(ConfirmDialog2 dialog) {
        return dialog.callback;
    }

    /**
     * 初始化Dialog信息
     */
    public final void initViews(Context context) {
        setContentView(R.layout.layout_delete_dialog);
        cancelButton = (Button) findViewById(R.id.btn_cancel);//取消删除按钮
        confirmButton = (Button) findViewById(R.id.btn_delete);//确认删除按钮
        warningText = (TextView) findViewById(R.id.tv_delete_warning);//提示用户信息
        warningText.setText(Html.fromHtml(getContext().getString(R.string.delete_warning)));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCancel();
                dismiss();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDelete();
                dismiss();
            }
        });
    }

    public interface ConfirmCallback {
        void onCancel();

        void onDelete();
    }
}
