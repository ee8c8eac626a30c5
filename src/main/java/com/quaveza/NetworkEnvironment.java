/*
 * Reads the active network from ConnectivityManager and turns it into one display string in Info:
 * none, Wi-Fi, mobile with its kind, or the raw type name.
 */
package com.quaveza;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.gdx.fengwo.battery.R;

/**
 * Describes the network the device is on (Wi-Fi, mobile data and its kind, or none).
 */
public final class NetworkEnvironment {

    /** What the speed test shows about the network. */
    public static class Info {
        public String description;
    }

    private NetworkEnvironment() {
    }

    public static Info read(Context context) {
        Info info = new Info();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        // Checked first: a missing service, no active network or a network that isn't connected
        // gives the none string before any type is looked at.
        if (network == null || !network.isConnected()) {
            info.description = context.getString(R.string.home_net_none);
        } else if (network.getType() == ConnectivityManager.TYPE_WIFI) {
            info.description = context.getString(R.string.home_net_wifi);
        } else if (network.getType() == ConnectivityManager.TYPE_MOBILE) {
            // The subtype name, for example "LTE", fills in the mobile string. An empty one falls
            // back to the type name.
            String kind = network.getSubtypeName();
            info.description = context.getString(R.string.home_net_mobile, TextUtils.isEmpty(kind) ? network.getTypeName() : kind);
        } else {
            // Other types, such as Ethernet, show the raw type name, unlocalised.
            info.description = network.getTypeName();
        }
        return info;
    }
}
