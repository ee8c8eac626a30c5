package com.quaveza;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A row of an {@link ItemAdapter} that shows one item of the list. */
public abstract class BindableViewHolder extends RecyclerView.ViewHolder {

    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called for each position the row is shown at. Holders are reused, so bind must set every
     * view it shows.
     */
    public abstract void bind(Object item, int position, BindCallback callback);
}
