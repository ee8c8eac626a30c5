package com.quaveza;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class CacheItem extends AbstractMediaItem {

    static {
        StringDecoder.resolve("");
    }

    public static List<String> searchDirs = new ArrayList<>();

    public List<String> primaryPaths = new ArrayList<>();

    public List<String> secondaryPaths = new ArrayList<>();

    public List<String> resolvedPaths = new ArrayList<>();

    public String packageName;

    public String label;

    public int cacheType;

    public int recursive;

    public boolean sizeCached = false;

    public CacheItem(Context context, String packageName, String label, String primaryPath, String secondaryPath, int cacheType, int recursive) {
        this.context = context;
        this.packageName = packageName;
        this.label = label;
        this.primaryPaths.add(primaryPath);
        if (!TextUtils.isEmpty(secondaryPath)) {
            this.secondaryPaths.add(secondaryPath);
        }
        this.cacheType = cacheType;
        this.recursive = recursive;
        this.setSelected(isCleanable());
    }

    @Override
    public boolean isCleanable() {
        return cacheType == 1;
    }

    @Override
    public void clean() {
        List<String> paths = getResolvedPaths();
        List<EventRecord> events = new ArrayList<>();
        for (String path : paths) {
            if (AssetLineMatcher.getInstance().matchesAnyLine(path)) {
                Logger5.debug(new Object[]{StringDecoder.resolve("") + path});
            } else {
                Logger5.error(StringDecoder.resolve("") + path);
            }
            EventRecord event = new EventRecord();
            event.setTimestamp(System.currentTimeMillis());
            event.setName(packageName);
            event.setSummary(path);
            events.add(event);
        }
        Long outOfDate = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        DatabaseManager2.getInstance().getItemDao().deleteBefore(outOfDate);
        DatabaseManager2.getInstance().getItemDao().insertAll(events);
    }

    public static void setSearchDirs(List<String> searchDirs) {
        CacheItem.searchDirs = searchDirs;
    }

    public void invalidateSize() {
        sizeCached = false;
    }

    public List<String> getResolvedPaths() {
        if (resolvedPaths.size() != 0) {
            return resolvedPaths;
        }
        if (secondaryPaths.size() == 0) {
            return resolvedPaths;
        }
        for (String path : secondaryPaths) {
            if (path == null) {
                continue;
            }
            List<String> resolved = resolvePaths(path);
            resolvedPaths.addAll(resolved);
        }
        return resolvedPaths;
    }

    @Override
    public String getName() {
        return getLabel();
    }

    @Override
    public String getPath() {
        return primaryPaths.get(0);
    }

    @Override
    public Bitmap getBitmap() {
        if (bitmap != null) {
            return bitmap;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            Drawable drawable = pm.getApplicationIcon(applicationInfo);
            bitmap = PathGroup.toBitmap(drawable);
        } catch (Exception e) {
        }
        return bitmap;
    }

    @Override
    public Drawable getDrawable() {
        if (drawable != null) {
            return drawable;
        }
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            drawable = pm.getApplicationIcon(applicationInfo);
        } catch (Exception e) {
        }
        return drawable;
    }

    @Override
    public synchronized long getSize() {

        if (!sizeCached) {
            long sum = 0L;
            List<String> paths = getResolvedPaths();
            for (String path : paths) {
                sum += SizeFormatter.getPathSize(path);
            }
            length = sum;
            sizeCached = true;
        }
        return (long) (scale * length);
    }

    public String getLabel() {
        return label;
    }

    public synchronized long getSize(int depth) {
        if (!sizeCached) {
            long sum = 0L;
            ListIterator<String> pathList = getResolvedPaths().listIterator();
            while (pathList.hasNext()) {
                String path = pathList.next();
                long size = SizeFormatter.getPathSizeExcluding(path, depth);
                if (-1 != size) {
                    sum += size;
                } else {
                    pathList.remove();
                    Logger5.error(StringDecoder.resolve("") + path);
                }
            }
            length = sum;
            sizeCached = true;
        }
        return (long) (scale * length);
    }

    // Expands a path whose segments are name patterns into the existing paths that match them.
    public final List<String> expandPattern(String path) {
        List<String> matchedPaths = new ArrayList<>();
        if (TextUtils.isEmpty(path)) {
            return matchedPaths;
        }
        if (!path.contains(StringDecoder.resolve(""))) {
            return matchedPaths;
        }
        matchedPaths = new ArrayList<>();
        String pathParts[] = path.split(StringDecoder.resolve(""));
        List<String> paths = new ArrayList<>();
        paths.add(pathParts[0]);
        for (int i = 0; i < pathParts.length - 1; i++) {
            matchedPaths = new ArrayList<>();
            for (String parent : paths) {
                String suffix;
                String pattern;
                int index = pathParts[i + 1].indexOf(StringDecoder.resolve(""));
                if (index == -1) {
                    pattern = pathParts[i + 1];
                    suffix = "";
                } else {
                    pattern = pathParts[i + 1].substring(0, index);
                    suffix = pathParts[i + 1].substring(index);
                }

                List<String> childPathsList = matchPaths(parent, suffix, pattern);
                matchedPaths.addAll(childPathsList);

            }
            paths = matchedPaths;
        }
        return matchedPaths;
    }

    public final List<String> resolvePaths(String resolvedPath) {
        List<String> matchedPaths = new ArrayList<>();
        if (resolvedPath == null) {
            return matchedPaths;
        }
        if (resolvedPath.contains(StringDecoder.resolve(""))) {
            resolvedPath = resolvedPath.replace(StringDecoder.resolve(""), StringDecoder.resolve("") + packageName + StringDecoder.resolve(""));
        } else if (resolvedPath.contains(StringDecoder.resolve(""))) {
            resolvedPath = resolvedPath.replace(StringDecoder.resolve(""), StringDecoder.resolve("") + packageName + StringDecoder.resolve(""));
        } else if (resolvedPath.contains(StringDecoder.resolve(""))) {
            resolvedPath = resolvedPath.replace(StringDecoder.resolve(""), StringDecoder.resolve("") + packageName + StringDecoder.resolve(""));
        }
        for (String dir : searchDirs) {
            if (AssetLineMatcher.getInstance().matchesAnyLine(resolvedPath)) {
                Logger5.error(StringDecoder.resolve("") + resolvedPath);
                continue;
            }
            File file = new File(dir + resolvedPath);
            if (file.exists()) {
                matchedPaths.add(dir + resolvedPath);
            }
        }

        if (recursive == 1) {
            List<String> expandedPaths = expandPattern(resolvedPath);
            if (expandedPaths.size() > 0) {
                matchedPaths.addAll(expandedPaths);
            }
        }
        return matchedPaths;
    }

    public final List<String> matchPaths(String parent, String suffix, String pattern) {
        String currentPath;
        List<String> matchedPaths = new ArrayList<>();
        for (String dir : searchDirs) {
            if (parent.contains(dir)) {
                currentPath = parent;
            } else {
                currentPath = dir + parent;
            }
            File current = new File(currentPath);
            if (current.isDirectory()) {
                File[] children = current.listFiles();
                if (children != null) {
                    for (File child : children) {
                        String name = child.getName();
                        if (!name.matches(pattern)) {
                            continue;
                        }
                        String intermediatePath = currentPath + File.separator + name + suffix;
                        File intermediateFile = new File(intermediatePath);
                        if (intermediateFile.exists()) {
                            matchedPaths.add(intermediatePath);
                        }
                    }
                }
            }
        }
        return matchedPaths;
    }
}
