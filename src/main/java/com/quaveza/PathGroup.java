package com.quaveza;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.List;

/**
 * Junk made of whole files or folders (an app's cache, an ad folder, what an uninstalled app left
 * behind). Shows the icon of its app when that app is installed. Cleaning deletes the paths.
 */
public class PathGroup extends AbstractMediaItem {

    public final String name;
    public final String packageName;
    public final List<String> paths;

    /**
     * Sizes every path up front, walking whole folder trees on the calling thread.
     */
    public PathGroup(Context context, String name, String packageName, List<String> paths, ItemState state) {
        this.context = context;
        this.name = name;
        this.packageName = packageName;
        this.paths = paths;
        this.state = state;
        for (String path : paths) {
            length += sizeOf(new File(path));
        }
        // Preselected exactly when its state allows cleaning.
        setSelected(isCleanable());
    }

    public List<String> getPaths() {
        return paths;
    }

    /** Adds a path (the list given to the constructor must take it) and its size. */
    public void addPath(String path) {
        // paths must be mutable, because a fixed-size list throws here.
        paths.add(path);
        length += sizeOf(new File(path));
    }

    public void setLength(long length) {
        this.length = length;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPath() {
        // The first path stands for the group. With no paths this returns null.
        return paths.isEmpty() ? null : paths.get(0);
    }

    @Override
    public long getSize() {
        return length;
    }

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            PackageManager pm = context.getPackageManager();
            try {
                // A null package, or one no longer installed, gets the default activity icon.
                drawable = packageName == null ? pm.getDefaultActivityIcon() : pm.getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                drawable = pm.getDefaultActivityIcon();
            }
        }
        return drawable;
    }

    @Override
    public Bitmap getBitmap() {
        if (bitmap == null) {
            // Built once from the drawable and cached.
            bitmap = toBitmap(getDrawable());
        }
        return bitmap;
    }

    @Override
    public void clean() {
        for (String path : paths) {
            FileNameUtil.deleteFile(new File(path));
        }
        // The size is reset even if some deletions failed. The paths themselves are kept.
        length = 0;
    }

    public static long sizeOf(File file) {
        // listFiles gives null for a plain file, a missing path or an unreadable folder. In those
        // cases only a plain file adds its length.
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            // Recursive, so each folder level costs one stack frame.
            size += sizeOf(child);
        }
        return size;
    }

    /** Draws the drawable into a new bitmap (never one shared with the drawable, as callers recycle it). */
    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // Color drawables report -1 as their intrinsic size. Clamping to at least 1 pixel keeps
        // createBitmap from throwing.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // This changes the drawable's own bounds, so anything else drawing the same drawable sees
        // the change.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
