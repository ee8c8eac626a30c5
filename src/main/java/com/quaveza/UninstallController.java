/*
 * uninstall calls onStart on the caller's thread, then runs backup on a new thread; backup posts
 * progress percentages to the main looper as chunks are written, and a last post delivers
 * onSuccess or onError from its result. So every callback after onStart runs on the main thread,
 * in posting order.
 */
package com.quaveza;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app manager's "back up install package" ({@link AppViewHolder}): copies the app's installed apk
 * into the app's backup folder, telling the callback (on the main thread) how far it got.
 */
public class UninstallController {

    public interface Callback {
        void onStart();

        void onProgress(int progress);

        void onError();

        void onSuccess();
    }

    public static void uninstall(final AppItem info, final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        callback.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // backup catches its failures and returns false, so the final result is still
                // posted.
                final boolean done = backup(info.getPkgName(), main, callback);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (done) {
                            callback.onSuccess();
                        } else {
                            callback.onError();
                        }
                    }
                });
            }
        }).start();
    }

    public static boolean backup(String pkgName, Handler main, final Callback callback) {
        Context context = AppContext.getContext();
        try {
            // A package name that is not installed throws NameNotFoundException, which ends as
            // false.
            File apk = new File(context.getPackageManager().getApplicationInfo(pkgName, 0).sourceDir);
            File dir = context.getExternalFilesDir("backup");
            // Both streams close even when copying throws; an earlier backup of the same package
            // is overwritten.
            try (InputStream in = new FileInputStream(apk);
                 OutputStream out = new FileOutputStream(new File(dir, pkgName + ".apk"))) {
                byte[] buffer = new byte[64 * 1024];
                long copied = 0;
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    copied += n;
                    // Integer percent of the apk copied, e.g. 131072 of 200000 bytes gives 65; the
                    // multiply is done in long, and max(1, ...) avoids dividing by zero.
                    final int progress = (int) (copied * 100 / Math.max(1, apk.length()));
                    // Each chunk of up to 64 KB posts its own copy of progress.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onProgress(progress);
                        }
                    });
                }
            }
            return true;
        } catch (Exception e) {
            DebugLog.logError("backup " + pkgName, e);
            return false;
        }
    }
}
