/*
 * Tracks each gesture from its down event. Once horizontal movement passes the touch slop and
 * exceeds vertical movement, the gesture is marked sideways. This layout then stops intercepting
 * for the rest of that gesture, so the children keep its events. Other gestures go to the normal
 * refresh handling.
 */
package com.evremex.fwbattery.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Pull-to-refresh that reacts to vertical drags only: a drag that starts sideways is left to the
 * views below (e.g. the tab pager).
 */
public class UpDownSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean sideways;

    public UpDownSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public UpDownSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Each new gesture starts undecided.
                sideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // The choice is made once per gesture: with a slop of 8, a move of dx 12 and dy 5
                // marks it sideways, and later vertical motion in the same gesture does not undo
                // it.
                if (!sideways && dx > touchSlop && dx > dy) {
                    sideways = true;
                }
                if (sideways) {
                    // Returning false leaves the event to the child; super is not consulted, so no
                    // refresh pull starts.
                    return false;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
