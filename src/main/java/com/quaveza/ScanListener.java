package com.quaveza;

import android.content.Context;

public interface ScanListener {
    void onResult(Context context, String app, int progress, int total, ActionCallback callback);
}
