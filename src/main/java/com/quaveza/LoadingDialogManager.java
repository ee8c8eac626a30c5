/*
 * Process-wide holder of one LoadingDialog, reached through getInstance, that shows and hides it
 * through a Handler with delays. Both showDelayed and dismiss2 clear every pending callback on the
 * shared handler before posting, so only the latest request runs. For example, a dismiss within
 * 100 ms of a show cancels that show, and a show within 500 ms of a dismiss cancels the dismiss.
 * Exceptions thrown while posting or running are swallowed.
 */
package com.quaveza;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

public class LoadingDialogManager {
    public LoadingDialog dialog;

    public boolean isCancelable = false;
    /**
     * Created with the Looper of the thread that first calls getInstance, so that thread needs a
     * Looper; all posted show and dismiss work runs there.
     */
    public final Handler handler = new Handler();

    /**
     * The nested holder defers building the instance until getInstance first runs, and class
     * initialisation makes that creation happen once.
     */
    public static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        public static final LoadingDialogManager INSTANCE = new LoadingDialogManager();
    }

    public static LoadingDialogManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public final void showDialog(Activity activity, boolean isCancelable, String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        //可取消的和不可取消的 前后台反转，需要重新显示
        if (this.isCancelable != isCancelable) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            this.isCancelable = isCancelable;
            dialog = LoadingDialog.show(activity, isCancelable, msg);
            return;
        }
        // With no dialog yet, or with a non-empty msg, the current dialog is replaced by a new one
        // built as non-cancelable.
        if (dialog == null || !TextUtils.isEmpty(msg)) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = LoadingDialog.show(activity, false, msg);
        }
        // Reached with an existing dialog and an empty msg, or after the replacement above; a
        // dialog that is not showing is rebuilt with the requested cancelable flag.
        if (dialog.isShowing()) {
            return;
        }
        dialog = LoadingDialog.show(activity, isCancelable, msg);
    }

    public void show(Context context, boolean isCancelable, String msg) {
        // Contexts that are not an Activity are ignored without notice.
        if (context instanceof Activity)
            showDelayed((Activity) context, isCancelable, msg);
    }

    /**
     * 延迟100ms显示，新的调用会取消之前尚未执行的显示
     */
    public void showDelayed(final Activity activity, final boolean isCancelable, final String msg) {
        try {
            // Passing null removes every pending callback on this handler, including a pending
            // dismiss.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        showDialog(activity, isCancelable, msg);
                    } catch (Exception e1) {
                        //不影响后续
                    }
                }
            }, 100);
        } catch (Exception e) {
            //不影响后续
        }
    }

    public void show(Activity context) {
        // With an empty message and an unchanged cancelable flag, a dialog that is already showing
        // is kept as it is.
        showDelayed(context, false, "");
    }

    public void dismiss() {
        dismiss2();
    }

    public void dismiss2() {
        try {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            // Clearing the field makes the next showDialog build a fresh dialog.
                            dialog = null;
                        }
                    } catch (Exception e1) {
                        //不影响后续
                    }
                }
            }, 500);
        } catch (Exception e) {
            //不影响后续
        }
    }
}
