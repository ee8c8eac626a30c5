package com.quaveza;

import android.widget.Toast;

/** Short toasts with the application context. */
public class ToastUtil {
    public static void show(CharSequence text) {
        // Toasts need a looper thread, usually the main one.
        Toast.makeText(AppContext.get(), text, Toast.LENGTH_SHORT).show();
    }
}
