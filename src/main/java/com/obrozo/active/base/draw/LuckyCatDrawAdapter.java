/*
 * Binds a list of draw cells, each cast to LuckyDrawItem, into a RecyclerView. Each cell shows its
 * selected state, an optional image and a label from labelOf. Only a cell whose type is -1 passes
 * taps to the ClickListener set through setClickListener. The list is held by reference, so when
 * the caller changes items, such as the selected flag, it must notify the adapter to redraw them.
 */
package com.obrozo.active.base.draw;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gd.coin.R;
import com.quaveza.ConfigStore2;
import com.quaveza.LuckyDrawItem;
import com.quaveza.MultiItem;

import java.util.List;

/**
 * The 3 x 3 grid of the lucky draw: eight prizes around the start button, the selected prize lit.
 */
public class LuckyCatDrawAdapter extends RecyclerView.Adapter<LuckyCatDrawAdapter.Holder> {
    /**
     * Kept as given, not copied; every element must be a LuckyDrawItem or the cast in
     * onBindViewHolder throws.
     */
    private final List<MultiItem> items;
    /**
     * May stay null, and then taps on the start cell are ignored.
     */
    private ClickListener clickListener;

    public interface ClickListener {
        void onStartClick();
    }

    public LuckyCatDrawAdapter(List<MultiItem> items) {
        this.items = items;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** Text of a prize: its own, or the name of its kind. */
    public static String labelOf(Context context, LuckyDrawItem item) {
        // A non-empty text of the item always wins over the label of its type.
        if (!TextUtils.isEmpty(item.getText())) {
            return item.getText();
        }
        switch (item.getType()) {
            case 101:
                return context.getString(R.string.coins_lucky_prize_again);
            case 102:
            case 103:
                return context.getString(R.string.coins_lucky_prize_coins);
            case 104:
                return context.getString(R.string.coins_lucky_prize_part);
            case 105:
                return context.getString(R.string.coins_lucky_prize_gift);
            default:
                // An item with empty text and any other type, such as -1, shows the start text
                // formatted with the counter from ConfigStore2, which is read again each time the
                // cell binds.
                return context.getString(R.string.coins_lucky_start, ConfigStore2.INSTANCE.getCounter());
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.coins_item_lucky_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LuckyDrawItem item = (LuckyDrawItem) items.get(position);
        holder.itemView.setSelected(item.isSelected());
        // Ids of zero or less hide the image, so a recycled holder does not keep the picture of
        // its previous cell.
        if (item.getImageRes() > 0) {
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageResource(item.getImageRes());
        } else {
            holder.image.setVisibility(View.GONE);
        }
        holder.text.setText(labelOf(holder.itemView.getContext(), item));
        // Both branches set the listener because holders are recycled: without clearing it, a
        // prize cell that reuses the start cell's holder would still start the draw.
        if (item.getType() == -1) {
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onStartClick();
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.coins_lucky_cell_image);
            text = itemView.findViewById(R.id.coins_lucky_cell_text);
        }
    }
}
