package com.quaveza;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.evremex.fwbattery.MyApp;

public class AppUtils {
    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        String appPkgName = context.getPackageName();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(appPkgName, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return StringDecoder.decode("");
    }

    public static String getChannel() {
        String channel = "";
        try {
            String s = TextUtils.isEmpty(MyApp.channel) ? ChannelParser.parse(AppContext.get()) : MyApp.channel;
            String[] parts = s.split(StringDecoder.decode(""));
            try {
                channel = parts[0];
            } catch (Exception e) {
            }
            if (TextUtils.isEmpty(channel)) {
                channel = StringDecoder.decode("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }
}
