package com.quaveza;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A child row of an {@link ExpandableAdapter}. */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        // Holds no state of its own; rows bind through itemView.
        super(itemView);
    }
}
