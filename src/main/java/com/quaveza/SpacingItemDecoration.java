package com.quaveza;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Map;

/** Empty space around the items of a list or grid. */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int left;
    private int top;
    private int right;
    private int bottom;

    /** Default spacing of 4dp on every side. */
    public SpacingItemDecoration() {
        int space = DensityUtils.dp2px(4);
        left = top = right = bottom = space;
    }

    /** Spacing of spaceDp between items laid out in the orientation (0 horizontal, 1 vertical). */
    public SpacingItemDecoration(Context context, int orientation, int spaceDp) {
        // Only the trailing side gets space, right when horizontal and bottom otherwise; the other
        // sides stay 0.
        int space = DensityUtils.dp2px(context, spaceDp);
        // Any orientation other than HORIZONTAL counts as vertical.
        if (orientation == RecyclerView.HORIZONTAL) {
            right = space;
        } else {
            bottom = space;
        }
    }

    /** Spacing in px by side ("left", "top", "right", "bottom"); any other key sets every side. */
    public SpacingItemDecoration(Map<String, Integer> spaces) {
        // Entries apply in the map's iteration order, so a catch-all key after a side key
        // overwrites it; a HashMap gives no fixed order.
        for (Map.Entry<String, Integer> e : spaces.entrySet()) {
            // A null value counts as 0; a null key becomes "null" and so sets every side.
            int v = e.getValue() == null ? 0 : e.getValue();
            String key = String.valueOf(e.getKey());
            if (key.equals("left")) {
                left = v;
            } else if (key.equals("top")) {
                top = v;
            } else if (key.equals("right")) {
                right = v;
            } else if (key.equals("bottom")) {
                bottom = v;
            } else {
                left = top = right = bottom = v;
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every item gets the same offsets, the first and last included.
        outRect.set(left, top, right, bottom);
    }
}
