/*
 * RecyclerView adapter over a list of WhiteItem that inflates virus_item_white for each row.
 * onBindViewHolder loads the icon of the installed package, or falls back to a bundled icon, then
 * sets the app and virus names and wires the remove button to the listener with that row's item.
 * The adapter keeps the list it was given rather than a copy, so changes to that list show only
 * once the caller notifies the adapter.
 */
package com.quaveza;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

import java.util.List;

/**
 * Rows of the virus white list; the remove button of a row hands its item to the listener.
 */
public class WhiteAdapter extends RecyclerView.Adapter<WhiteAdapter.Holder> {
    public final Context context;
    public final List<WhiteItem> items;
    public final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(WhiteItem item);
    }

    public WhiteAdapter(Context context, List<WhiteItem> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so the RecyclerView and not the inflater
        // adds it to the parent.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.virus_item_white, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final WhiteItem item = items.get(position);
        try {
            holder.icon.setImageDrawable(context.getPackageManager().getApplicationIcon(item.packageName));
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is no longer installed has no icon to load, so the row falls back to
            // the bundled mipmap icon.
            holder.icon.setImageResource(R.mipmap.icon);
        }
        holder.name.setText(item.appName);
        holder.virus.setText(item.virusName);
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured at bind time, so a click reports the item this row showed
                // when it was bound, not one looked up by position.
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView virus;
        public final TextView remove;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.virus_white_icon);
            name = itemView.findViewById(R.id.virus_white_name);
            virus = itemView.findViewById(R.id.virus_white_virus);
            remove = itemView.findViewById(R.id.virus_white_remove);
        }
    }
}
