package com.quaveza;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * SIM and mobile data state for the floating ball's switches.
 */
public class NetworkHelper {
    public static final NetworkHelper INSTANCE = new NetworkHelper();

    public static NetworkHelper getInstance() {
        return INSTANCE;
    }

    public boolean isSimReady() {
        TelephonyManager telephony = (TelephonyManager) AppContext.get().getSystemService(Context.TELEPHONY_SERVICE);
        // Any other SIM state, or a missing telephony service, counts as not ready.
        return telephony != null && telephony.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    public boolean isMobileDataConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) AppContext.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the mobile network counts. A connected Wi-Fi does not make this true.
        NetworkInfo info = connectivity == null ? null : connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return info != null && info.isConnected();
    }

    /**
     * Turns mobile data on or off; apps can only do this with the system's MODIFY_PHONE_STATE
     * permission. Returns whether it worked.
     */
    public boolean setMobileDataEnabled(Context context, boolean enabled) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Without the permission this throws SecurityException, reported as false. Other
            // exceptions pass through to the caller.
            telephony.setDataEnabled(enabled);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
