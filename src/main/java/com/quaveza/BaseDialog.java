/*
 * Base for dialogs that loads the modal_in animation and builds a Dialog with the dialog style in
 * its constructor, then calls the subclass's initViews. dismiss and setCancelable act on that
 * shared dialog.
 */
package com.quaveza;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.animation.AnimationSet;

import com.gdx.fengwo.battery.R;

public abstract class BaseDialog {

    public Dialog dialog;
    public View view;
    public Context context;
    public AnimationSet inAnimation;
    public Window window;

    public BaseDialog(Context context) {
        this.context = context;
        inAnimation = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.modal_in);
        dialog = new Dialog(context, R.style.dialog);
        // initViews runs inside this constructor, before any subclass field initializers run, so
        // an implementation cannot rely on the subclass's own fields being set.
        initViews();
    }

    public abstract void initViews();

    public void dismiss() {

        // The view's animation is cleared first, so a running inAnimation does not continue after
        // the dialog closes.
        if (view != null) {
            view.clearAnimation();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setCancelable(boolean flag) {
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(flag);
    }

}
