package com.quaveza;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gd.apr.R;

public class MixedListAdapter
        extends ItemAdapter {
    public AdViewHolder adHolder = null;

    @Override
    public int getItemType(Object dataItem) {
        int type = -1;
        if (dataItem instanceof AppRecord2) {
            type = 0;
        } else if (dataItem instanceof Placeholder4) {
            type = 1;
        }
        return type;
    }

    public final View inflateView(ViewGroup parent, int type) {
        View relativeView = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (type) {
            case 0:
                relativeView = inflater.inflate(R.layout.layout_item_app_uninstall_history, parent, false);
                break;
            case 1:
                relativeView = inflater.inflate(R.layout.item_app_ad_view, parent, false);
                break;
        }
        return relativeView;
    }

    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BindableViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new HistoryViewHolder(inflateView(parent, viewType));
                break;
            case 1:
                if (adHolder == null) {
                    adHolder = new AdViewHolder(inflateView(parent, viewType), 2);
                }
                holder = adHolder;
                break;
        }
        return holder;
    }
}
