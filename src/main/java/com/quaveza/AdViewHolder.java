package com.quaveza;

import android.view.View;

/** The ad row of a list: no ad is shown, so it stays empty. */
public class AdViewHolder extends BindableViewHolder {

    /**
     * The slot is ignored, and bind does nothing, so the row keeps its layout as inflated.
     */
    public AdViewHolder(View itemView, int slot) {
        super(itemView);
    }

    @Override
    public void bind(Object item, int position, BindCallback callback) {
    }
}
