package com.quaveza;

import android.content.Context;

import com.gdx.fengwo.battery.R;

import java.util.ArrayList;

/**
 * The cache folders of the apps on shared storage, as one item the scan adds the folders to.
 */
public class CacheDirsItem extends PathGroup {

    public CacheDirsItem(Context context) {
        // The path list is a new ArrayList, so the scan can add folders to it.
        super(context, context.getString(R.string.app_cache_junk), null, new ArrayList<String>(), ItemState.PACKAGES);
    }
}
