/*
 * Maps a flat list of rows onto groups and their children, using only the group count, the child
 * counts and the collapsed set. groupRow turns a group into a row and locate turns a row back into
 * a group and child. Every count, view type and bind goes through these two walks, so their cost
 * grows with the number of groups.
 */
package com.quaveza;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * A RecyclerView adapter over groups: each group's row is followed by its children's rows while the
 * group is expanded. Groups start expanded; a click on a selectable group's row folds or unfolds it.
 */
public abstract class ExpandableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_GROUP = -1;
    /**
     * Holds the indexes of collapsed groups. The state is tied to the index, not to the group's
     * data.
     */
    public final Set<Integer> collapsed = new HashSet<>();

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPos);

    public abstract boolean isGroupSelectable(int groupPos);

    public abstract int getChildType(int groupPos, int childPos);

    public abstract GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int groupType);

    public abstract ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int childType);

    public abstract void onBindGroupViewHolder(GroupViewHolder holder, int groupPos, int isExpanded);

    public abstract void onBindChildViewHolder(ChildViewHolder holder, int groupPos, int childPos, int childType);

    public boolean isExpanded(int groupPos) {
        return !collapsed.contains(groupPos);
    }

    /** Row of the group's header. */
    public int groupRow(int groupPos) {
        // Each earlier group takes its header row plus its children if expanded. With child counts
        // 2 and 3 and both groups expanded, groupRow(1) is 3; with group 0 collapsed it is 1.
        int row = 0;
        for (int g = 0; g < groupPos; g++) {
            row += 1 + (isExpanded(g) ? getChildCount(g) : 0);
        }
        return row;
    }

    /** {group, child} shown at a row; child is -1 on a group's header. */
    public int[] locate(int row) {
        // With child counts 2 and 3 and both groups expanded, row 4 goes: group 0 is not at 0, so
        // row becomes 3, then 1 after its 2 children; at group 1, row 1 becomes 0 after the
        // header, which is below 3, giving {1, 0}.
        for (int g = 0; g < getGroupCount(); g++) {
            if (row == 0) {
                return new int[]{g, -1};
            }
            row--;
            int children = isExpanded(g) ? getChildCount(g) : 0;
            if (row < children) {
                return new int[]{g, row};
            }
            row -= children;
        }
        // A row past the last group's rows ends here.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        // The total is the header row a group just past the last one would have.
        return groupRow(getGroupCount());
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        // Because group headers use -1, getChildType must never return -1.
        return at[1] < 0 ? TYPE_GROUP : getChildType(at[0], at[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Group holders are always created with group type 0.
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, 0) : onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int[] at = locate(position);
        if (at[1] >= 0) {
            onBindChildViewHolder((ChildViewHolder) holder, at[0], at[1], getChildType(at[0], at[1]));
            return;
        }
        // The expanded state is passed as 1 or 0.
        onBindGroupViewHolder((GroupViewHolder) holder, at[0], isExpanded(at[0]) ? 1 : 0);
        // Rows of non-selectable groups get a null listener, which clears one left behind by a
        // recycled holder.
        holder.itemView.setOnClickListener(!isGroupSelectable(at[0]) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns false when the group was expanded, so a click toggles between the
                // two states.
                if (!collapsed.remove(at[0])) {
                    collapsed.add(at[0]);
                }
                // The row count changes, so the whole list is refreshed.
                notifyDataSetChanged();
            }
        });
    }

    public void notifyGroupChanged(int groupPos) {
        // The range covers the header and the children currently shown.
        notifyItemRangeChanged(groupRow(groupPos), 1 + (isExpanded(groupPos) ? getChildCount(groupPos) : 0));
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
