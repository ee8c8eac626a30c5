/*
 * Shows collected notifications in a RecyclerView, with an optional tip row at adapter position 0
 * that shifts every item index by one. The caller owns the list passed to setItems. removeAt takes
 * an item out of that list and out of NotificationAccessHelper2's shared store, then calls
 * onListChanged so the screen can refresh. A tap on the top row goes to onTopClicked; a tap on an
 * item sends its content intent and then removes it.
 */
package com.quaveza;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

import java.util.List;

/**
 * Collected notifications of the notification cleaner, with an optional tip row on top. A tap
 * opens a notification and removes it; a swipe (ItemTouchCallback) removes it.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_TOP = 1;
    public static final int TYPE_ITEM = 2;
    public final Context context;
    public List<NotificationItem> items;
    public boolean showTop;
    /**
     * When false, taps on every row do nothing; removeAt itself does not check this flag, so
     * removals that call it directly still happen.
     */
    public boolean clickable = true;
    public ActionListener actionListener;

    public interface ActionListener {
        void onTopClicked();

        void onListChanged();
    }

    public NotificationAdapter(Context context) {
        this.context = context;
    }

    /** Shows this list; the caller changes it and notifies the adapter. */
    public void setItems(List<NotificationItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setShowTop(boolean showTop) {
        if (this.showTop != showTop) {
            this.showTop = showTop;
            notifyDataSetChanged();
        }
    }

    public boolean isShowTop() {
        return showTop;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /** Removes the notification shown at the adapter position. */
    public void removeAt(int position) {
        // Converts an adapter position to a list index. With the top row shown, position 3 is
        // index 2, and the top row maps to -1, which is rejected below.
        int index = position - (showTop ? 1 : 0);
        if (index < 0 || index >= items.size()) {
            return;
        }
        // The item leaves both the shown list and the shared store; the store matches it by key.
        NotificationAccessHelper2.InstanceHolder.getInstance().remove(items.remove(index));
        notifyItemRemoved(position);
        if (actionListener != null) {
            actionListener.onListChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return showTop && position == 0 ? TYPE_TOP : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems is called, counts as zero rows, so at most the top row
        // shows.
        return (items == null ? 0 : items.size()) + (showTop ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_TOP) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.virus_item_notification_top, parent, false)) {
            };
        }
        return new ItemHolder(inflater.inflate(R.layout.virus_item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The top row has no ItemHolder. Its listener reads clickable and actionListener at click
        // time, so later changes to either take effect without a rebind.
        if (!(holder instanceof ItemHolder)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable && actionListener != null) {
                        actionListener.onTopClicked();
                    }
                }
            });
            return;
        }
        final NotificationItem item = items.get(position - (showTop ? 1 : 0));
        ItemHolder itemHolder = (ItemHolder) holder;
        try {
            // Shows the posting app's icon; if that package is no longer installed, this app's own
            // icon is used.
            itemHolder.icon.setImageDrawable(context.getPackageManager().getApplicationIcon(item.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            itemHolder.icon.setImageResource(R.mipmap.icon);
        }
        itemHolder.title.setText(item.title);
        itemHolder.text.setText(item.text);
        // Shows the post time relative to now, for example "5 minutes ago".
        itemHolder.time.setText(DateUtils.getRelativeTimeSpanString(item.getTime()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickable) {
                    return;
                }
                // Without a content intent, the tap only removes the item.
                if (item.contentIntent != null) {
                    try {
                        item.contentIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                    }
                }
                // The position is read at click time, because the position bound earlier goes
                // stale after rows above are removed. During a pending layout it is NO_POSITION
                // (-1), which removeAt rejects.
                removeAt(holder.getAdapterPosition());
            }
        });
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView text;
        public final TextView time;

        public ItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.virus_noti_icon);
            title = itemView.findViewById(R.id.virus_noti_title);
            text = itemView.findViewById(R.id.virus_noti_text);
            time = itemView.findViewById(R.id.virus_noti_time);
        }
    }
}
