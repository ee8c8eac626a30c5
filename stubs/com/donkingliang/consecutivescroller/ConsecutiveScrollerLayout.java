// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller), written from its callers.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

/** Scrolls its content (a web page and the views below it) as one column. */
public class ConsecutiveScrollerLayout extends NestedScrollView {

    /** Told of each vertical scroll, with the furthest the content can scroll. */
    public interface OnScrollChangeListener {
        void onScrollChange(View scrollerLayout, int scrollY, int oldScrollY, int maxY);
    }

    public ConsecutiveScrollerLayout(Context context) {
        super(context);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                listener.onScrollChange(v, scrollY, oldScrollY, getMaxScrollY()));
    }

    /** Lays the content out again after a child changed its height (e.g. a page that loaded further). */
    public void checkLayoutChange() {
        requestLayout();
    }

    private int getMaxScrollY() {
        if (getChildCount() == 0) {
            return 0;
        }
        // Only the first child is measured, as NestedScrollView holds one; the library stacks and
        // scrolls many children.
        return Math.max(0, getChildAt(0).getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }
}
