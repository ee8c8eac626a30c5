/*
 * Lazily makes one shared WifiHelper around the system WifiManager and reports the Wi-Fi state.
 */
package com.quaveza;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Wi-Fi state for the floating ball's switches.
 */
public class WifiHelper {
    public static WifiHelper instance;
    public final WifiManager wifiManager;

    public WifiHelper(Context context) {
        // The application context is used, so the singleton does not keep hold of the activity
        // passed to getInstance.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static synchronized WifiHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WifiHelper(context);
        }
        return instance;
    }

    /** One of WifiManager.WIFI_STATE_*. */
    public int getWifiState() {
        // A missing WifiManager reads as WIFI_STATE_UNKNOWN instead of throwing.
        return wifiManager == null ? WifiManager.WIFI_STATE_UNKNOWN : wifiManager.getWifiState();
    }
}
