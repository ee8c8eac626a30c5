package com.quaveza;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public abstract class BaseViewHolder2<T> extends RecyclerView.ViewHolder {

    protected BaseViewHolder2(View itemView) {
        super(itemView);
    }

    public abstract void bind(Context context, List<T> list, @Nullable T item, int position);
}
