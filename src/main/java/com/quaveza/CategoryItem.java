package com.quaveza;

import android.content.Context;

import java.util.ArrayList;

/**
 * Junk of one kind found in known folders of shared storage (thumbnails, lost files...), named
 * after its kind; the scan adds the paths of the kind as it finds them.
 */
public class CategoryItem extends PathGroup {

    public CategoryItem(Context context, String label, String path) {
        // Starts with an empty, growable path list for the scan to fill. A null path leaves it
        // empty.
        super(context, label, null, new ArrayList<String>(), ItemState.MEDIA);
        if (path != null) {
            addPath(path);
        }
    }
}
