/*
 * Lets the rows of a NotificationAdapter be swiped away to the left or right, with dragging turned
 * off.
 */
package com.quaveza;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * Swiping a notification of the notification cleaner sideways removes it.
 */
public class ItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    public final NotificationAdapter adapter;

    public ItemTouchCallback(NotificationAdapter adapter) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Swiping is off while the adapter is not clickable, and for every row that is not a
        // notification item.
        if (!adapter.clickable || viewHolder.getItemViewType() != NotificationAdapter.TYPE_ITEM) {
            return 0;
        }
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Rows never move, so a drag can never reorder them.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read when the swipe ends, so it accounts for rows removed earlier.
        adapter.removeAt(viewHolder.getAdapterPosition());
    }
}
