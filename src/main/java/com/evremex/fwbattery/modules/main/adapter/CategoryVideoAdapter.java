package com.evremex.fwbattery.modules.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evremex.fwbattery.modules.main.activity.BatteryAnimSetAct;
import com.gdx.fengwo.battery.R;
import com.quaveza.PageConfig;
import com.quaveza.PrefsAccessor;

import java.util.List;

/**
 * Grid of the charging animations: each cell shows the preview picture, marks the animation in use
 * and opens its preview page when tapped.
 */
public class CategoryVideoAdapter extends RecyclerView.Adapter<CategoryVideoAdapter.Holder> {
    private final Context context;
    private final List<PageConfig.PageInfo> items;

    public CategoryVideoAdapter(Context context, List<PageConfig.PageInfo> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.main_item_category_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final PageConfig.PageInfo item = items.get(position);
        Glide.with(context).load(item.previewUrl).into(holder.preview);
        holder.inUse.setVisibility(TextUtils.equals(item.url, PrefsAccessor.INSTANCE.getStringPref()) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BatteryAnimSetAct.start(context, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView preview;
        final View inUse;

        Holder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.main_item_video_preview);
            inUse = itemView.findViewById(R.id.main_item_video_in_use);
        }
    }
}
