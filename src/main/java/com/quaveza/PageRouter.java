package com.quaveza;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.seltalia.coin.wallet.TXAct;

/**
 * Opens the page a coin prompt leads to, and runs a job once storage may be read.
 */
public class PageRouter {

    /**
     * Match this code in onRequestPermissionsResult. The callback is not kept, so the job must be
     * run from there.
     */
    public static final int REQUEST_STORAGE = 4100;

    /** Called once the storage permission is granted. */
    public interface Callback {
        void onGranted();
    }

    /** Opens the coin wallet, where the reward of the red packet is kept. */
    public static void openPage(Activity activity, int page) {
        // page is not used; every page opens the wallet.
        activity.startActivity(new Intent(activity, TXAct.class));
    }

    public static void navigate(Activity activity, int page) {
        openPage(activity, page);
    }

    /** Runs the callback when storage may be read, else asks for the permission. */
    public static void routeTo(Activity activity, Callback callback) {
        // When the permission is already granted, the callback runs at once on the calling thread.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            callback.onGranted();
        } else {
            // Requests read and write together. The answer arrives in the activity's
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }
}
