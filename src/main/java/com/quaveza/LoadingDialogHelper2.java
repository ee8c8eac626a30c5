package com.quaveza;

import android.app.Dialog;
import android.content.Context;

/**
 * 加载动画帮助类
 */
public class LoadingDialogHelper2 {
    public static Dialog loadingDialog;

    public static void show(Context context, String greetingWords){
        show(context, greetingWords, true);
    }

    public static void show(final Context context, String content, boolean cancelable){
        try {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialogHelper.createLoadingDialog(context, content);
            }

            loadingDialog.setCancelable(cancelable);
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }catch (Exception ey){
            ey.printStackTrace();
        }
    }

    public static void dismiss() {
        try {
            if (loadingDialog != null) {
                loadingDialog.cancel();
                loadingDialog = null;
            }
        }catch (Exception ey) {
            ey.printStackTrace();
        }
    }
}
