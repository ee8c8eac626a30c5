package com.quaveza;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager mgrNew = (ConnectivityManager) context.getSystemService(StringDecoder.resolve(""));
            if (mgrNew != null) {
                NetworkInfo info = null;
                try{
                    info = mgrNew.getActiveNetworkInfo();
                }catch (Exception e){
                    e.printStackTrace();
                }
                return (info != null && info.isConnected());
            }
        } catch (Exception ey) {
            ey.printStackTrace();
        }

        return false;
    }
}
