package com.quaveza;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evremex.fwbattery.modules.main.view.RadiusImageView;
import com.gdx.fengwo.battery.R;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    public List<PhotoItem> items = new ArrayList<>();
    public OnItemClickListener clickListener;
    public int selectedPosition = 0;

    public PhotoAdapter(List<PhotoItem> items) {
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setSelected(int selectedPosition) {
        if (selectedPosition != this.selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    public void setPhotos(List<PhotoItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_look_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.white)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(holder.itemView.getContext()).load(items.get(position).getUrl()).apply(options).into(holder.image);
        if (selectedPosition == position) {
            holder.image.setBorderColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.photoimgBg));
        } else {
            holder.image.setBorderColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        }
        holder.image.setOnClickListener(v -> clickListener.onItemClick(position));
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public RadiusImageView image;


        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.riv_photo);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
