package com.quaveza;

import android.content.Context;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

import mobi.android.permissionsdk.PermissionTipsActivity;

public class PermissionChecker3 implements ReadyCheck {

	public WeakReference<Context> contextRef;
	public GuideConfig.GuideListener tipsConfig;

	public PermissionChecker3(Context context,
                              @NonNull GuideConfig.GuideListener tipsConfig) {
        contextRef = new WeakReference<>(context);
        this.tipsConfig = tipsConfig;
	}

	@Override
	public boolean isReady() {
		if (null == contextRef) {
			return false;
		}

		Context context = contextRef.get();
		if (null == context) {
			return false;
		}

		return PermissionTipsActivity.startTips(context, tipsConfig);
	}
}
