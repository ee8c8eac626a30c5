package com.quaveza;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.List;

/**
 * A folder on shared storage known to belong to some apps (paths holds their package names): junk
 * when none of them is installed. Cleaning deletes the folder.
 */
public class KnownCacheItem extends AbstractMediaItem {

    public final String name;
    public final List<String> paths;
    public String path;

    public KnownCacheItem(Context context, String name, List<String> paths, String path) {
        this.context = context;
        this.name = name;
        this.paths = paths;
        this.path = path;
        this.state = ItemState.KNOWN_CACHES;
        // New entries start selected. The size is set only once refresh is called.
        setSelected(true);
    }

    /** Measures the folder again. */
    public void refresh() {
        // A null path measures as 0 bytes instead of failing.
        length = path == null ? 0 : PathGroup.sizeOf(new File(path));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public long getSize() {
        return length;
    }

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            // These folders have no icon of their own, so the default activity icon is loaded once
            // and kept.
            drawable = context.getPackageManager().getDefaultActivityIcon();
        }
        return drawable;
    }

    @Override
    public void clean() {
        if (path != null) {
            FileNameUtil.deleteFile(new File(path));
        }
        // The size is reset to 0 without measuring the folder again.
        length = 0;
    }
}
