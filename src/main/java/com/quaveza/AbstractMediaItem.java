/*
 * Base for media items that keeps shared state in protected fields for subclasses: an optional
 * bitmap and drawable, a length, a selection flag, an item state and a scale. Subclasses supply
 * the name, path, size and cleaning. Emptiness is derived through getLength, so it follows
 * whatever length a subclass stores or returns from an override.
 */
package com.quaveza;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public abstract class AbstractMediaItem implements MediaItem {

    protected Bitmap bitmap = null;
    protected Drawable drawable = null;
	protected long length = 0;
    protected boolean selected = false;
    protected ItemState state = ItemState.ENone;
	protected float scale = 1.2f;
    protected Context context;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Recycling frees the bitmap's pixels, so the field is then cleared and getBitmap returns
     * null; a second call finds null and does nothing.
     */
    public void recycleBitmap() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public abstract String getName();

    public boolean isSelected() {
        return selected;
    }

    @Override
    public abstract void clean();

    public ItemState getState() {
        return state;
    }

    @Override
    public boolean isEmpty() {
        // An item whose length is still the initial 0 counts as empty.
        return getLength() == 0;
    }

	public void setScale(float scale) {
		this.scale = scale;
	}

    public abstract String getPath();

    public abstract long getSize();

    public long getLength() {
        return length;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Whether cleaning the item is suggested. */
    public boolean isCleanable() {
        return true;
    }

}
