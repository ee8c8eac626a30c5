package com.quaveza;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.gd.apr.R;

/**
 * Draws a one-unit divider below (vertical) or to the right of (horizontal)
 * each list item.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public Paint paint;

    public int orientation = LinearLayout.VERTICAL;

    // Divider size, unit is px
    public int dividerSize = 1;

    public DividerItemDecoration(Context context, int orientation) {
        this(context, orientation, TypedValue.COMPLEX_UNIT_DIP);
    }

    public DividerItemDecoration(
            Context context, int orientation, int complexUnit) {
        this.orientation = orientation;
        if (orientation != LinearLayout.VERTICAL
                && orientation != LinearLayout.HORIZONTAL) {
            throw new IllegalArgumentException(StringTable
                    .resolve(""));
        }
        this.dividerSize = (int) TypedValue.applyDimension(complexUnit, 1,
                context.getResources().getDisplayMetrics());

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(
                R.color.am_manager_lib_divider_item_color));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(
            Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state) {
        if (orientation == LinearLayout.VERTICAL) {
            // Offsets in order left, top, right, bottom
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayout.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public final void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    public final void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            int left = child.getRight() + params.rightMargin;
            int right = left + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

}
