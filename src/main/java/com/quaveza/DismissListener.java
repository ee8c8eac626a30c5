package com.quaveza;

public class DismissListener implements PrivacyTipsDialog.Callback2 {
    public final PrivacyDialog host;

    public DismissListener(PrivacyDialog privacyDialog) {
        this.host = privacyDialog;
    }

    @Override
    public void onConfirm() {
        if (PrivacyDialog.getListener(host) != null) {
            PrivacyDialog.getListener(host).onConfirm();
        }
        host.dismiss();
    }

    @Override
    public void onCancel(PrivacyTipsDialog privacyTipsDialog) {
        privacyTipsDialog.dismiss();
    }
}
