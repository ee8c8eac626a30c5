package com.quaveza;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.fwbattery.modules.viruskillnew.customview.RotationLoadingView;
import com.gdx.fengwo.battery.R;

import java.util.ArrayList;
import java.util.List;

public class ScanAdapter extends RecyclerView.Adapter<ScanAdapter.ScanViewHolder> {

    public List<RiskItem> items = new ArrayList<>();
    public RiskItem currentItem;

    @Override
    public void onBindViewHolder(@NonNull ScanViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ScanViewHolder extends RecyclerView.ViewHolder {

        public TextView statusText;
        public ImageView statusImage;
        public RotationLoadingView loadingView;

        public ScanViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            loadingView.setResId(R.drawable.icon_virus_circle);
        }

        public final void bindViews(View view) {
            statusImage = view.findViewById(R.id.image_virus_complete);
            loadingView = view.findViewById(R.id.rotationLoading);
            statusText = view.findViewById(R.id.tv_virus_scan_text);
        }

        public void bind(RiskItem item) {
            statusText.setText(item.name);
            // Status 0: still scanning, 1: safe, 2: risky.
            switch (item.status) {
                case 0:
                    statusImage.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.start();
                    break;
                case 1:
                    statusImage.setImageResource(R.drawable.icon_virus_ok);
                    statusImage.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    break;
                case 2:
                    statusImage.setImageResource(R.drawable.icon_virus_no_ok);
                    statusImage.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @NonNull
    @Override
    public ScanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_virus_scan_text_layout, parent, false);
        return new ScanViewHolder(view);
    }

    public void addItem(RiskItem item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
        updateCurrentState();
        currentItem = item;
    }

    public void updateCurrentState() {
        if (currentItem != null) {
            currentItem.status = currentItem.dangerous ? 2 : 1;
            notifyDataSetChanged();
        }
    }

    public void removeFirstItem() {
        items.remove(0);
        notifyItemRemoved(0);
    }

    public void clear() {
        items.clear();
        currentItem = null;
        notifyDataSetChanged();
    }
}
