package com.quaveza;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evremex.fwbattery.MyApp;

public class FeatureChecker {

    // 检查指定包名的应用是否安装
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        return intent != null;
    }

    // 检查默认应用是否安装
    public static boolean isDefaultAppInstalled() {
        return isAppInstalledByName(StringDecoder.resolve(""));
    }

    // 检查第一个应用是否安装
    public static boolean isFirstAppInstalled() {
        return isAppInstalledByName(StringDecoder.resolve(""));
    }

    // 检查第二个应用是否安装
    public static boolean isSecondAppInstalled() {
        return isAppInstalledByName(StringDecoder.resolve(""));
    }

    // 检查第三个应用是否安装
    public static boolean isThirdAppInstalled() {
        return isAppInstalledByName(StringDecoder.resolve(""));
    }

    // 通用方法
    public static boolean isAppInstalledByName(String appType) {
        return isAppInstalled(MyApp.appContext, appType);
    }

    // 微信、QQ、两个短视频应用各自的清理入口
    public static boolean canCleanWeChat() {
        return isDefaultAppInstalled();
    }

    public static boolean isWeChatCleanAvailable() {
        return canCleanWeChat();
    }

    public static boolean canCleanWeChatVideo() {
        return canCleanWeChat();
    }

    public static boolean canCleanQQ() {
        return isFirstAppInstalled();
    }

    public static boolean isQqCleanAvailable() {
        return canCleanQQ();
    }

    public static boolean canCleanQQVideo() {
        return canCleanQQ();
    }

    public static boolean isDouyinAvailable() {
        return isSecondAppInstalled();
    }

    public static boolean isKuaishouAvailable() {
        return isThirdAppInstalled();
    }

    public static boolean isShortVideoCleanAvailable() {
        return isDouyinAvailable() || isKuaishouAvailable();
    }
}
