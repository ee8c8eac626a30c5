package com.quaveza;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApkScanner {

    public List<AppInfo2> apkInfos = new ArrayList<>();

    public ApkScanner(Context context) {
    }

    /**
     * 获取扫描之后的所有apk包列表
     */
    public List<AppInfo2> getApkInfos() {
        return apkInfos;
    }

    /**
     * 扫描系统中所有的apk文件
     */
    public void scanApkFiles(Context context, String[] paths) {
        ContentResolver cr = context.getContentResolver();
        Uri tableUri = MediaStore.Files.getContentUri(StringDecoder.resolve(""));
        String[] projection = {StringDecoder.resolve(""),
                StringDecoder.resolve("")};
        String selection = "";
        for (int i = 0; i < paths.length; i++) {
            if (i != 0)
                selection = selection + StringDecoder.resolve("");
            selection = selection + StringDecoder.resolve("") + StringDecoder.resolve("") + paths[i] + StringDecoder.resolve("");
        }
        String sortOrder = StringDecoder.resolve("");
        Cursor cur = cr.query(tableUri, projection,
                selection, null, sortOrder);
        if (cur == null)
            return;
        if (cur.moveToLast()) {
            do {
                String path = cur.getString(0);
                parseApk(context, path);
            } while (cur.moveToPrevious());
        }
        cur.close();
    }

    /**
     * 解析apk文件
     */
    public final void parseApk(Context context, String apkPath) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        AppInfo2 addr = new AppInfo2();
        if (packageInfo != null) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            appInfo.sourceDir = apkPath;
            appInfo.publicSourceDir = apkPath;
            addr.setIcon(appInfo.loadIcon(pm));
            addr.setPackageName(packageInfo.packageName);
            addr.setPath(apkPath);
            addr.setVersionName(packageInfo.versionName);
            File file = new File(apkPath);
            addr.setLabel((String) pm.getApplicationLabel(packageInfo.applicationInfo));
            addr.setTimestamp(file.lastModified());
            addr.setSize(file.length());
            int versionCode = packageInfo.versionCode;

            apkInfos.add(addr);
        }
    }
}
