package com.quaveza;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A group (header) row of an {@link ExpandableAdapter}. */
public class GroupViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the header row's view and adds no fields of its own.
     */
    public GroupViewHolder(View itemView) {
        super(itemView);
    }
}
