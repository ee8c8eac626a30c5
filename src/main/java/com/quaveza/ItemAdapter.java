package com.quaveza;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a list of mixed items: subclasses give each item's row type and row. */
public abstract class ItemAdapter extends RecyclerView.Adapter<BindableViewHolder> implements BindCallback {
    public final List<Object> items = new ArrayList<>();

    /**
     * Gives an item's view type. Creating view holders must accept every value it returns.
     */
    public abstract int getItemType(Object dataItem);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(items.get(position));
    }

    @Override
    public void onBindViewHolder(BindableViewHolder holder, int position) {
        // The adapter itself is passed to each row as its callback.
        holder.bind(items.get(position), position, this);
    }
}
