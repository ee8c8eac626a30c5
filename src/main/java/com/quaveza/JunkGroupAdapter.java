/*
 * Feeds an expandable list of junk groups, each shown as a header row with a tri-state selector
 * over its media items, and also binds the pinned header that the list view draws on top. Clicks
 * on an item or a group flip the items' selected flags on the shared group objects and update each
 * group's allSelected/noneSelected pair. Each click then calls notifyDataSetChanged so rows
 * rebind, and calls the optional listener with false. The pinned header is bound from the same
 * group state and can toggle it through toggleGroupSelection. After release, groups is null; only
 * getGroupCount and getChildrenCount guard against that.
 */
package com.quaveza;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evremex.fwbattery.junkclean.view.CacheLoadingView;
import com.evremex.fwbattery.junkclean.view.PinnedHeaderExpandableListView;
import com.evremex.fwbattery.modules.storage.ScanDetialJunkActivity;
import com.gdx.fengwo.battery.R;

import java.util.ArrayList;
import java.util.List;

public class JunkGroupAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.PinnedHeaderAdapter {

    public LayoutInflater inflater;
    public Activity activity;
    public PinnedHeaderExpandableListView listView;
    /**
     * The constructor replaces this empty default with the caller's list by reference, so
     * selection flags changed here are seen by whoever owns the groups.
     */
    public List<ScanDetialJunkActivity.JunkGroup> groups = new ArrayList();
    /**
     * Child position per group, kept for the pinned header; SparseIntArray.get yields 0 for a
     * group that was never stored.
     */
    public SparseIntArray childPositions = new SparseIntArray();
    /**
     * Optional callback: each selection change ends with onResult(false), and null simply skips
     * it.
     */
    public BooleanCallback listener;

    public JunkGroupAdapter(Context ctx, List<ScanDetialJunkActivity.JunkGroup> groups, PinnedHeaderExpandableListView listView) {
        // The cast requires an Activity context, otherwise it throws ClassCastException; the
        // activity is later used for getString when binding child rows.
        activity = (Activity) ctx;
        this.listView = listView;
        this.groups = groups;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A recycled row carries the holder set as its tag below, so the findViewById lookups run
        // only once per inflated row.
        if (convertView != null) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.cl_groupitem, parent, false);
            holder = new ChildViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.cacheName);
            holder.sizeView = (TextView) convertView.findViewById(R.id.fileSize);
            holder.adviceView = (TextView) convertView.findViewById(R.id.advice);
            holder.selectorView = (ImageView) convertView.findViewById(R.id.selector);
            holder.junkIcon = (ImageView) convertView.findViewById(R.id.junkicon);
            convertView.setTag(holder);
        }
        ScanDetialJunkActivity.JunkGroup group = groups.get(groupPosition);
        // A position past the group's items returns the row without binding, so it keeps whatever
        // content it last showed.
        if (childPosition >= group.items.size()) {
            return convertView;
        }
        final AbstractMediaItem item = group.items.get(childPosition);
        holder.nameView.setText(item.getName());
        holder.sizeView.setText(SizeFormatter.format(item.getSize()));
        // The listener is reattached on every bind because a recycled row may now show another
        // item; it captures this bind's groupPosition and item.
        holder.selectorView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deselecting can only break "all selected", so allSelected is cleared outright
                // and only noneSelected is recomputed; selecting is the mirror case, which clears
                // noneSelected and recomputes allSelected.
                boolean selected = !item.isSelected();
                item.setSelected(selected);
                if (!selected) {
                    groups.get(groupPosition).allSelected = false;
                    groups.get(groupPosition).computeNoneSelected();
                } else {
                    groups.get(groupPosition).noneSelected = false;
                    groups.get(groupPosition).computeAllSelected();
                }
                // Rebinds every row so the group header's selector shows the updated flags.
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onResult(false);
                }
            }
        });
        // The advice comes from isCleanable; a system app then overrides it with the don't-clean
        // text plus a back-up note formatted through a decoded pattern.
        if (item.isCleanable()) {
            holder.adviceView.setText(R.string.suggest_clean);
        } else {
            holder.adviceView.setText(R.string.suggest_dontclean);
        }
        if (item instanceof InstalledApkItem && ((InstalledApkItem) item).isSystemApp()) {
            holder.adviceView.setText(activity.getString(R.string.suggest_dontclean) + String.format(StringDecoder.decode("XB1LEg=="), activity.getString(R.string.am_lib_app_back_up)));
        }
        // Both branches set a background, so a recycled row never keeps the previous item's
        // selection look.
        if (item.isSelected()) {
            holder.selectorView.setBackgroundResource(R.drawable.am_icon_selected_yes);
        } else {
            holder.selectorView.setBackgroundResource(R.drawable.cl_cache_unselected);
        }
        ImageView imageView = holder.junkIcon;
        if (null != item.getDrawable()) {
            imageView.setImageDrawable(item.getDrawable());
        }
        return convertView;
    }

    /**
     * Cached child-row views, stored as the row's tag.
     */
    public static class ChildViewHolder {

        public TextView nameView;
        public TextView sizeView;
        public TextView adviceView;
        public ImageView selectorView;
        public ImageView junkIcon;
    }

    /**
     * Header-row views; bindHeaderView also fills one for the pinned header, where rootLayout is
     * left unset.
     */
    public static class GroupViewHolder {

        public RelativeLayout rootLayout;
        public TextView nameView;
        public TextView sizeView;
        public CacheLoadingView selector;
        public ImageView indicator;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null list (after release) and a null entry both count as having no children.
        if (groups == null) {
            return 0;
        }
        if (groups.get(groupPosition) == null)
            return 0;
        return groups.get(groupPosition).items.size();

    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        if (groups == null) {
            return 0;
        }
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ScanDetialJunkActivity.JunkGroup group = groups.get(groupPosition);
        GroupViewHolder holder;
        if (convertView != null) {
            holder = (GroupViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.cl_headeritem, parent, false);
            holder = new GroupViewHolder();
            holder.rootLayout = (RelativeLayout) convertView.findViewById(R.id.rlt_bg);
            holder.nameView = (TextView) convertView.findViewById(R.id.headerName);
            holder.sizeView = (TextView) convertView.findViewById(R.id.fileSize);
            holder.selector = (CacheLoadingView) convertView.findViewById(R.id.selector);
            holder.indicator = (ImageView) convertView.findViewById(R.id.indicator);
            convertView.setTag(holder);
        }
        if (groupPosition == 0) {
            holder.rootLayout.setBackgroundResource(R.drawable.shape_item_head1);
        }
        holder.nameView.setText(group.title);
        // Shows the formatted size when it is positive; otherwise a fixed decoded placeholder once
        // scanning is done, and empty text while scanning.
        holder.sizeView.setText(group.size > 0 ? SizeFormatter.format(group.size) : group.scanDone ? StringDecoder.decode("N3o=") : "");
        // The loading state is reset on every bind; a group still scanning returns right after, so
        // its selector stays in loading mode with no new click listener or background.
        holder.selector.setFinishLoading(false);
        if (!group.scanDone) {
            return convertView;
        }
        if (!holder.selector.getFinishLoading()) {
            holder.selector.setFinishLoading(true);
        }
        holder.selector.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles allSelected and sets noneSelected to its opposite in one expression, so
                // a header click always leaves the group fully selected or fully cleared. For
                // example, a partial group (both flags false) becomes allSelected true and
                // noneSelected false, and the loop marks every item selected.
                group.noneSelected = !(group.allSelected = !group.allSelected);
                for (AbstractMediaItem item : group.items) {
                    item.setSelected(group.allSelected);
                }
                Logger5.log(StringDecoder.decode("dF1UKltEEG5uYk8YLFRZU1NiYw=="));
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        });
        // An unfinished group always shows the selected icon; a finished one shows the tri-state
        // drawn from its flags.
        if (group.finished) {
            if (group.allSelected) {
                holder.selector.setBackgroundResource(R.drawable.am_icon_selected_yes);
            } else if (group.noneSelected) {
                holder.selector.setBackgroundResource(R.drawable.cl_cache_unselected);
            } else {
                holder.selector.setBackgroundResource(R.drawable.cl_cache_not_all_cancel);
            }
        } else {
            holder.selector.setBackgroundResource(R.drawable.am_icon_selected_yes);
        }
        if (isExpanded) {
            holder.indicator.setImageResource(R.drawable.cl_arrow_open);
        } else {
            holder.indicator.setImageResource(R.drawable.cl_arrow_close);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Replaces the list reference and rebinds all rows from it.
     */
    public void setGroups(List<ScanDetialJunkActivity.JunkGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // Worked example: a group of 4 children gives 2 for child 3 and 1 for child 1. The header
        // (-1) gives 0 only while that group is collapsed. A group with no children never yields
        // 2.
        final int childCount = getChildrenCount(groupPosition);
        // 2 for a group's last child, 0 for the header of a collapsed group, 1 otherwise
        if (childCount != 0 && childPosition == childCount - 1) {
            return 2;
        } else if (childPosition == -1 && !listView.isGroupExpanded(groupPosition)) {
            return 0;
        } else {
            return 1;
        }
    }

    public void release() {
        // Call only once the list stops binding rows: getHeaderState needs listView, and the
        // getters that index groups need groups non-null.
        listView = null;
        activity = null;
        groups = null;
    }

    @Override
    public void bindHeaderView(View headerView, int groupPosition, int childPosition, int alpha) {
        ScanDetialJunkActivity.JunkGroup group = groups.get(groupPosition);
        // A new holder is built on each call instead of reading a tag, so the pinned header view
        // needs no setTag; it is always drawn as finished loading and expanded.
        GroupViewHolder holder = new GroupViewHolder();
        holder.nameView = (TextView) headerView.findViewById(R.id.headerName);
        holder.sizeView = (TextView) headerView.findViewById(R.id.fileSize);
        holder.selector = (CacheLoadingView) headerView.findViewById(R.id.selector);
        holder.indicator = (ImageView) headerView.findViewById(R.id.indicator);
        holder.selector.setFinishLoading(true);
        holder.nameView.setText(group.title);
        // Unlike the list header, this formats the size even when it is zero or below.
        holder.sizeView.setText(SizeFormatter.format(group.size));
        if (group.allSelected) {
            holder.selector.setBackgroundResource(R.drawable.am_icon_selected_yes);
        } else if (group.noneSelected) {
            holder.selector.setBackgroundResource(R.drawable.cl_cache_unselected);
        } else {
            holder.selector.setBackgroundResource(R.drawable.cl_cache_not_all_cancel);
        }
        holder.indicator.setImageResource(R.drawable.cl_arrow_open);
        headerView.requestLayout();
    }

    @Override
    public void setChildPosition(int groupPosition, int childPosition) {
        // A later call for the same group overwrites the stored position.
        childPositions.put(groupPosition, childPosition);
    }

    @Override
    public int getChildPosition(int groupPosition) {
        return childPositions.get(groupPosition);
    }

    @Override
    public void toggleGroupSelection(View headerView, int groupPosition) {
        ScanDetialJunkActivity.JunkGroup group = groups.get(groupPosition);
        // The selector must be a CacheLoadingView for this cast to succeed.
        AppCompatImageView selector = (CacheLoadingView) headerView.findViewById(R.id.selector);
        // Same toggle as the header-row click; the pinned header's selector background is set
        // right here, and the list rows are then rebound by notifyDataSetChanged.
        group.noneSelected = !(group.allSelected = !group.allSelected);
        for (AbstractMediaItem item : group.items) {
            item.setSelected(group.allSelected);
        }
        if (group.allSelected) {
            selector.setBackgroundResource(R.drawable.am_icon_selected_yes);
        } else if (group.noneSelected) {
            selector.setBackgroundResource(R.drawable.cl_cache_unselected);
        } else {
            selector.setBackgroundResource(R.drawable.cl_cache_not_all_cancel);
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onResult(false);
        }
    }

    public void setListener(BooleanCallback listener) {
        this.listener = listener;
    }
}
