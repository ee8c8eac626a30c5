package com.quaveza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gd.apr.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppBackupAdapter extends ExpandableAdapter {

    static {
        StringDecoder.decode("");
    }

    public List<AppGroup> items = new ArrayList<>();
    public OnSelectionChangedListener listener;
    public AdViewHolder adHolder = null;

    public AppBackupAdapter(Context context) {

    }

    @Override
    public int getChildCount(int groupPos) {
        if(items.get(groupPos)!=null && items.get(groupPos).getChildren()!=null) {
            return items.get(groupPos).getChildren().size();
        }
        return 0;
    }

    @Override
    public int getGroupCount() {
        return items.size();
    }

    @Override
    public boolean isGroupSelectable(int groupPos) {
        return true;
    }

    @Override
    public int getChildType(int groupPos, int childPos) {
        if (items.get(groupPos) != null && items.get(groupPos).getChildren() != null && items.get(groupPos).getChildren().get(childPos).isAd()) {
            return 1;
        }
        return 0;
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int childType) {
        switch (childType) {
            case 0:
                return new AppInfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apk_file_info, parent, false));
            case 1:
                if (adHolder == null) {
                    adHolder = new AdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_ad_view, parent, false));
                }
                return adHolder;
            default:
                throw new IllegalArgumentException(StringDecoder.decode("") + childType);
        }
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int groupType) {
        return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apk_file_header, parent, false));
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, final int groupPos, final int childPos, int childType) {
        final AppGroup group = items.get(groupPos);
        switch (childType) {
            case 0:
                final AppItem item = group.getChildren().get(childPos);
                final AppInfoViewHolder infoHolder = (AppInfoViewHolder) holder;
                infoHolder.name.setText(item.getName());
                if (item.getIcon() != null && !item.getIcon().isRecycled()) {
                    infoHolder.icon.setImageBitmap(item.getIcon());
                }
                infoHolder.version.setText(infoHolder.itemView.getContext().getString(R.string.am_lib_app_back_up_version, item.getVersion()));
                infoHolder.backupPath.setText(item.getBackupPath());
                infoHolder.backupTime.setText(DateFormatter.format(item.getBackupTime()));
                infoHolder.size.setText(SizeFormatter.format(item.getSize()));
                if (item.getIcon() != null && !item.getIcon().isRecycled()) {
                    infoHolder.icon.setImageBitmap(item.getIcon());
                } else {
                    infoHolder.icon.setImageResource(android.R.drawable.sym_def_app_icon);
                }
                if (item.isSelected()) {
                    infoHolder.selected.setBackgroundResource(R.drawable.am_icon_selected_yes);
                } else {
                    infoHolder.selected.setBackgroundResource(R.drawable.am_icon_selected_bg);
                }
                infoHolder.installPackage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventLogger.log(StringDecoder.decode(""));
                        String path = item.getBackupPath();
                        Uri uri = Uri.fromFile(new File(path));
                        Intent intent = new Intent(StringDecoder.decode(""));
                        intent.setDataAndType(uri, StringDecoder.decode(""));
                        ((Activity) infoHolder.itemView.getContext()).startActivityForResult(intent, 1008);
                    }
                });
                infoHolder.selected.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setSelected(!item.isSelected());
                        if (item.isSelected()) {
                            infoHolder.selected.setBackgroundResource(R.drawable.am_icon_selected_yes);
                        } else {
                            infoHolder.selected.setBackgroundResource(R.drawable.am_icon_selected_bg);
                        }
                        if (listener != null) {
                            listener.onSelectionChanged();
                        }
                    }
                });

                infoHolder.itemRoot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setExpanded(!item.isExpanded());
                        if (item.isExpanded()) {
                            infoHolder.extraInfo.setVisibility(View.VISIBLE);
                            if (item.isInstalled()) {
                                infoHolder.installPackage.setVisibility(View.GONE);
                            } else {
                                infoHolder.installPackage.setVisibility(View.VISIBLE);
                            }
                        } else {
                            infoHolder.extraInfo.setVisibility(View.GONE);
                        }
                    }
                });
                if (item.isExpanded()) {
                    infoHolder.extraInfo.setVisibility(View.VISIBLE);
                    if (item.isInstalled()) {
                        infoHolder.installPackage.setVisibility(View.GONE);
                    } else {
                        infoHolder.installPackage.setVisibility(View.VISIBLE);
                    }
                } else {
                    infoHolder.extraInfo.setVisibility(View.GONE);
                }
                break;
            case 1:
                break;
        }

    }


    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, final int groupPos, int isExpanded) {
        final AppGroup group = items.get(groupPos);
        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        headerHolder.headerName.setText(group.getHeaderName());
        headerHolder.countApps.setText(Html.fromHtml(headerHolder.itemView.getContext().getString(R.string.am_lib_app_back_up_header_num, group.getAppCount())));
        String size[] = SizeFormatter.formatParts(group.getTotalSize());
        SpannableString spannableString = new SpannableString(size[0] + size[1]);
        spannableString.setSpan(new ForegroundColorSpan(headerHolder.itemView.getContext().getResources().getColor(R.color.app_manager_lib_blue_trabsparent_60)), 0, size[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        headerHolder.allAppSize.setText(spannableString);
        if (group.isSelected()) {
            headerHolder.selector.setImageResource(R.drawable.am_icon_selected_yes);
        } else {
            headerHolder.selector.setImageResource(R.drawable.am_icon_selected_bg);
        }
        headerHolder.selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                group.setSelected(!group.isSelected());
                notifyGroupChanged(groupPos);
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        });
    }

    public void setItems(List<AppGroup> groups) {
        this.items = groups;
        notifyDataChanged();
    }

    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public static class HeaderViewHolder extends GroupViewHolder {
        public TextView headerName;
        public TextView countApps;
        public TextView allAppSize;
        public ImageView selector;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerName = (TextView) itemView.findViewById(R.id.tv_header_name);
            countApps = (TextView) itemView.findViewById(R.id.tv_count_apps);
            allAppSize = (TextView) itemView.findViewById(R.id.tv_all_app_size);
            selector = (ImageView) itemView.findViewById(R.id.selector);
        }
    }

    public class AppInfoViewHolder extends ChildViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView version;
        public TextView backupTime;
        public TextView backupPath;
        public ImageView selected;
        public TextView size;
        public LinearLayout extraInfo;
        public TextView installPackage;
        public LinearLayout itemRoot;

        public AppInfoViewHolder(View itemView) {
            super(itemView);
            this.icon = (ImageView) itemView.findViewById(R.id.app_icon);
            this.name = (TextView) itemView.findViewById(R.id.app_name);
            this.version = (TextView) itemView.findViewById(R.id.app_version);
            this.backupTime = (TextView) itemView.findViewById(R.id.tv_app_backup_time);
            this.backupPath = (TextView) itemView.findViewById(R.id.tv_apk_backup_path);
            this.installPackage = (TextView) itemView.findViewById(R.id.tv_install_package);
            this.selected = (ImageView) itemView.findViewById(R.id.app_selected);
            this.size = (TextView) itemView.findViewById(R.id.app_size);
            this.extraInfo = (LinearLayout) itemView.findViewById(R.id.ll_extra_info);
            this.itemRoot = (LinearLayout) itemView.findViewById(R.id.ll_item_root);
        }
    }

    public class AdViewHolder extends ChildViewHolder {
        public RelativeLayout adLayout;

        public AdViewHolder(View itemView) {
            super(itemView);
            adLayout = (RelativeLayout) itemView.findViewById(R.id.adLayout);
            adLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (adLayout.getChildCount() > 0) {
            }
        }
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }
}
