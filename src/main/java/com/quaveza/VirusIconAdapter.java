/*
 * RecyclerView adapter that shows one icon per AppInfo2. It inflates item_virus_scan_icon_layout
 * and sets image_virus_icon to the item's drawable. setItems copies the given list into the
 * adapter's own ArrayList and redraws every row with notifyDataSetChanged.
 */
package com.quaveza;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gdx.fengwo.battery.R;

import java.util.ArrayList;

public class VirusIconAdapter extends RecyclerView.Adapter<VirusIconAdapter.IconViewHolder> {
    public ArrayList<AppInfo2> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull IconViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList<AppInfo2> items) {
        // Copying into the owned list means later changes to the caller's list do not reach the
        // adapter until setItems runs again; passing this.items itself would clear it first and
        // leave it empty.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IconViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virus_scan_icon_layout, parent, false));
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public IconViewHolder(View itemView) {
            super(itemView);
            // The icon view is found once per holder, so bind does not search the view tree on
            // every rebind.
            bindViews(itemView);
        }

        public final void bindViews(View rootView) {
            icon = (ImageView) rootView.findViewById(R.id.image_virus_icon);
        }

        public void bind(AppInfo2 info) {
            icon.setImageDrawable(info.getIcon());
        }
    }
}
