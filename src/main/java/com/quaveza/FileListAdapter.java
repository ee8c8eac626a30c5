package com.quaveza;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gd.bigfilemanager.R;

import java.util.ArrayList;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<CacheEntry2> items = new ArrayList<>();
    public List<CacheEntry2> selectedItems = new ArrayList<>();
    public OnItemClickListener clickListener;

    public FileListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        if (items == null || items.size() == 0) {
            return;
        }

        final CacheEntry2 item = items.get(position);
        if (getItemViewType(position) == 0) {
            final FileViewHolder holder = (FileViewHolder) holder1;

            if (item.isExpanded()) {
                holder.extraInfoLayout.setVisibility(View.VISIBLE);
                holder.pathText.setText(context.getResources().getString(R.string.bf_item_extra_path,
                        FileUtils.getParentPath(item.getPath())));

            } else {
                holder.extraInfoLayout.setVisibility(View.GONE);
            }

            holder.nameText.setText(item.getFileName());
            holder.sizeText.setText(SizeFormatter.format(item.getSize()));
            holder.typeText.setText(context.getResources().getString(R.string.bf_item_type, item.getType()));

            if (item.getPath() == null) {
                holder.contentLayout.setOnClickListener(null);
                holder.openButton.setOnClickListener(null);
                holder.selectedIcon.setOnClickListener(null);
                return;
            }

            int[] iconInfo = FileUtils.getIconInfo(item.getPath());
            if (iconInfo[0] == R.drawable.ic_bf_image || iconInfo[0] == R.drawable.ic_bf_video) {
                holder.icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(context).load(item.getPath())
                        .into(holder.icon);
            } else {
                holder.icon.setScaleType(ImageView.ScaleType.FIT_XY);
                holder.icon.setImageResource(iconInfo[0]);
            }

            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setExpanded(!item.isExpanded());
                    if (item.isExpanded()) {
                        holder.extraInfoLayout.setVisibility(View.VISIBLE);
                        holder.pathText.setText(context.getResources()
                                .getString(R.string.bf_item_extra_path, FileUtils.getParentPath(item.getPath())));
                    } else {
                        holder.extraInfoLayout.setVisibility(View.GONE);
                    }
                }
            });

            holder.openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FileInfo.open(context, item.getPath());
                }
            });

            if (selectedItems.contains(item)) {
                holder.selectedIcon.setBackgroundResource(R.drawable.am_icon_selected_yes);
            } else {
                holder.selectedIcon.setBackgroundResource(R.drawable.am_icon_selected_bg);
            }

            holder.selectedIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedItems.contains(item)) {
                        selectedItems.remove(item);
                        holder.selectedIcon.setBackgroundResource(R.drawable.am_icon_selected_bg);
                    } else {
                        selectedItems.add(item);
                        holder.selectedIcon.setBackgroundResource(R.drawable.am_icon_selected_yes);
                    }

                    if (clickListener != null) {
                        clickListener.onItemClick(v, item, position);
                    }
                }
            });

        } else {
            getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_big_file_layout, parent, false);
            return new FileViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_bf_ad_view, parent, false);
            return new AdViewHolder(view);
        }

        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isAd() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<CacheEntry2> getItems() {
        return items;
    }

    public List<CacheEntry2> getSelectedItems() {
        return selectedItems;
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void clearSelection() {
        if (selectedItems != null) {
            selectedItems.clear();
        }
    }

    public void clearItems() {
        if (items != null && items.size() > 0) {
            items.clear();
        }
    }

    public void addItem(CacheEntry2 entry) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(entry);
        notifyItemInserted(getItemCount() - 1);
    }

    public void selectAllFiles() {
        for (CacheEntry2 entry : items) {
            if (entry.isAd()) {
                continue;
            }
            selectedItems.add(entry);
        }
    }

    public void removeItems(List<CacheEntry2> entries) {
        for (CacheEntry2 cacheEntry2 : entries) {
            if (items.contains(cacheEntry2)) {
                Logger5.log(StringDecoder.decode(""), items.indexOf(cacheEntry2) + "");
                notifyItemRemoved(items.indexOf(cacheEntry2));
                items.remove(cacheEntry2);
            }
        }
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView nameText, sizeText, typeText, pathText;
        public ImageView selectedIcon;
        public RelativeLayout contentLayout, extraInfoLayout;
        public TextView openButton;

        public FileViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_file_icon);
            nameText = (TextView) itemView.findViewById(R.id.tv_file_name);
            typeText = (TextView) itemView.findViewById(R.id.tv_file_type);
            sizeText = (TextView) itemView.findViewById(R.id.tv_file_size);
            TextView fromText = (TextView) itemView.findViewById(R.id.tv_file_from);
            pathText = (TextView) itemView.findViewById(R.id.tv_file_path);
            selectedIcon = (ImageView) itemView.findViewById(R.id.iv_file_selected);
            contentLayout = (RelativeLayout) itemView.findViewById(R.id.rl_main_content);
            extraInfoLayout = (RelativeLayout) itemView.findViewById(R.id.rl_extra_info);
            openButton = (TextView) itemView.findViewById(R.id.btn_open_file);
        }
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout adLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            this.adLayout = (RelativeLayout) itemView.findViewById(R.id.adLayout);
            this.adLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (this.adLayout.getChildCount() > 0) {
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CacheEntry2 cacheEntry, int pos);
    }

}
