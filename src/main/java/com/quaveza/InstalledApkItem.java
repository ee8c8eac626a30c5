/*
 * Treats an APK archive on storage as a cleanable media item, with a label, a path and whether its
 * app is installed. The constructor reads the file size and preselects the item when it is
 * cleanable. The icon is read once from the archive and cached, and the bitmap is built from that
 * icon. Cleaning deletes the file and sets the size to zero.
 */
package com.quaveza;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * An APK file found on storage. Cleaning it is suggested when its app is already installed.
 */
public class InstalledApkItem extends AbstractMediaItem {

    public final String label;
    public final String apkPath;
    public final boolean installed;
    public final boolean isOwn;
    public String packageName;

    public InstalledApkItem(Context context, String label, String apkPath, boolean installed, boolean isOwn) {
        this.context = context;
        this.label = label;
        this.apkPath = apkPath;
        this.installed = installed;
        this.isOwn = isOwn;
        this.state = ItemState.APK;
        // File.length returns 0 for a missing file, so a null path and a vanished file both give
        // size 0.
        this.length = apkPath == null ? 0 : new File(apkPath).length();
        // Selection follows isCleanable, so the apk of an installed app starts out selected.
        setSelected(isCleanable());
    }

    /** Whether the apk's app is installed as part of the system image. */
    public boolean isSystemApp() {
        // The constructor does not set packageName; this reads whatever value has been assigned to
        // it since.
        return AppUtils2.isSystemApp(packageName);
    }

    @Override
    public boolean isCleanable() {
        return installed;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public String getPath() {
        return apkPath;
    }

    @Override
    public long getSize() {
        return length;
    }

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apkPath, 0);
            if (info != null && info.applicationInfo != null) {
                // Both source paths point at the archive so that loadIcon can read the icon from
                // the uninstalled file.
                info.applicationInfo.sourceDir = apkPath;
                info.applicationInfo.publicSourceDir = apkPath;
                drawable = info.applicationInfo.loadIcon(pm);
            } else {
                drawable = pm.getDefaultActivityIcon();
            }
        }
        return drawable;
    }

    @Override
    public Bitmap getBitmap() {
        if (bitmap == null) {
            bitmap = PathGroup.toBitmap(getDrawable());
        }
        return bitmap;
    }

    @Override
    public void clean() {
        new File(apkPath).delete();
        // The size is set to zero so that getSize reports nothing left to free after cleaning.
        length = 0;
    }
}
