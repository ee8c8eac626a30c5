package com.quaveza;

import com.obrozo.active.base.draw.LuckyDrawPhoneSignView;
import com.obrozo.active.ui.ActiveLuckyPhoneDrawActivity;

public final class LuckyPhoneSignListener implements LuckyDrawPhoneSignView.SignListener {
    private final ActiveLuckyPhoneDrawActivity activity;

    public LuckyPhoneSignListener(final ActiveLuckyPhoneDrawActivity activity) {
        this.activity = activity;
    }
}
