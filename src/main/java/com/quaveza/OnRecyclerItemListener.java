package com.quaveza;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

public interface OnRecyclerItemListener {
    void onItemSelected(@NonNull final RecyclerView recyclerView, final int position);

    void onItemMoved(@NonNull final RecyclerView recyclerView, final int starPosition, final int endPosition);
}
