/*
 * Keeps a copy of a group header drawn over the top of the list. On every layout and scroll,
 * configureHeaderView maps the first visible row to a group and child, asks the adapter which
 * state applies, binds the header and shifts it up while the next group's row approaches.
 * dispatchDraw paints the header after the rows. dispatchTouchEvent takes over any gesture that
 * begins on the visible header, so the list never sees it. Without an adapter implementing
 * PinnedHeaderAdapter no header exists and the list behaves like a plain one.
 */
package com.evremex.fwbattery.junkclean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.gdx.fengwo.battery.R;

/**
 * Expandable list that keeps the header of the group being scrolled pinned at its top; the next
 * group's header pushes it up. Tapping the pinned header collapses its group, tapping its selector
 * toggles the group's selection.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface PinnedHeaderAdapter {
        /** 0: no pinned header, 1: pinned at the top, 2: being pushed up by the next group. */
        int getHeaderState(int groupPosition, int childPosition);

        /**
         * alpha runs from 0 to 255 and shrinks as the header is pushed up.
         */
        void bindHeaderView(View headerView, int groupPosition, int childPosition, int alpha);

        void setChildPosition(int groupPosition, int childPosition);

        int getChildPosition(int groupPosition);

        void toggleGroupSelection(View headerView, int groupPosition);
    }

    /**
     * Stays null until setAdapter receives an adapter that implements PinnedHeaderAdapter; the
     * header view is created at the same time.
     */
    public PinnedHeaderAdapter headerAdapter;
    public View headerView;
    /**
     * Read by dispatchDraw and dispatchTouchEvent; false whenever configureHeaderView finds
     * nothing to pin.
     */
    public boolean headerVisible;
    /**
     * Group the header was last bound to; -1 before the first bind.
     */
    public int headerGroup = -1;
    /**
     * Decided on ACTION_DOWN and kept for the whole gesture, so a drag that leaves the header
     * still stays with it.
     */
    public boolean headerTouched;

    public PinnedHeaderExpandableListView(Context context) {
        this(context, null);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list listens to its own scrolling so the header can follow each frame.
        setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof PinnedHeaderAdapter) {
            headerAdapter = (PinnedHeaderAdapter) adapter;
            // Inflated with the list as parent only for layout params and not attached, so it is
            // not a child and dispatchDraw must draw it by hand.
            headerView = LayoutInflater.from(getContext()).inflate(R.layout.cl_headeritem, this, false);
            requestLayout();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // Measured alongside the list so its height is known before onLayout and
            // configureHeaderView use it.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            // Placed at the top first; configureHeaderView may then move it up.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            configureHeaderView(getFirstVisiblePosition());
        }
    }

    public final void configureHeaderView(int firstVisiblePosition) {
        if (headerView == null || headerAdapter == null || getExpandableListAdapter() == null
                || getExpandableListAdapter().getGroupCount() == 0) {
            headerVisible = false;
            return;
        }
        // Rows that are not group rows, such as list header views, give a negative group and hide
        // the pinned header.
        long packed = getExpandableListPosition(firstVisiblePosition);
        int group = getPackedPositionGroup(packed);
        int child = getPackedPositionChild(packed);
        if (group < 0) {
            headerVisible = false;
            return;
        }
        int state = headerAdapter.getHeaderState(group, child);
        if (state == 0) {
            headerVisible = false;
            return;
        }
        int height = headerView.getMeasuredHeight();
        int y = 0;
        int alpha = 255;
        View first = getChildAt(0);
        // Height 60 with the first row's bottom at 45 gives y = -15 and alpha = 255 * 45 / 60 =
        // 191; Math.max guards against a zero height.
        if (state == 2 && first != null && first.getBottom() < height) {
            y = first.getBottom() - height;
            alpha = 255 * (height + y) / Math.max(1, height);
        }
        headerAdapter.setChildPosition(group, child);
        headerAdapter.bindHeaderView(headerView, group, child, alpha);
        // The header is laid out again only when its offset changed, which avoids a layout pass on
        // most scroll frames.
        if (headerView.getTop() != y) {
            headerView.layout(0, y, headerView.getMeasuredWidth(), y + height);
        }
        headerGroup = group;
        headerVisible = true;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible) {
            // Drawn after the rows so it covers the first visible row.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The header's top may be negative while it is pushed up, so the hit test uses its current
        // bounds in list coordinates.
        boolean inHeader = headerVisible && ev.getY() >= headerView.getTop() && ev.getY() <= headerView.getBottom();
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            headerTouched = inHeader;
        }
        if (!headerTouched) {
            return super.dispatchTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP && inHeader) {
            // getHitRect is relative to the selector's parent, so each ancestor's offset up to the
            // header is added, then the header's own top. Left is not added because the header
            // sits at x 0. When there is no selector the rect stays empty and every tap collapses
            // the group.
            View selector = headerView.findViewById(R.id.selector);
            Rect rect = new Rect();
            if (selector != null) {
                selector.getHitRect(rect);
                for (View v = (View) selector.getParent(); v != headerView && v != null; v = (View) v.getParent()) {
                    rect.offset(v.getLeft(), v.getTop());
                }
                rect.offset(0, headerView.getTop());
            }
            if (rect.contains((int) ev.getX(), (int) ev.getY())) {
                headerAdapter.toggleGroupSelection(headerView, headerGroup);
            } else {
                collapseGroup(headerGroup);
                // After collapsing, the collapsed group is selected so the list moves to it.
                setSelectedGroup(headerGroup);
            }
        }
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            headerTouched = false;
        }
        return true;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The header may have moved or been rebound, so the list is redrawn.
        configureHeaderView(firstVisibleItem);
        invalidate();
    }
}
