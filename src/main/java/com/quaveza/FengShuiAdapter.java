/*
 * Binds each paragraph to an inflated row, hiding the heading view when the heading is null or
 * empty.
 */
package com.quaveza;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

import java.util.List;

/** The paragraphs of a feng shui reading; a paragraph without a heading shows its text alone. */
public class FengShuiAdapter extends RecyclerView.Adapter<FengShuiAdapter.Holder> {
    /**
     * The caller's list is kept as it is, so later changes to it appear only after a notify call.
     */
    private final List<FengShuiItem> items;

    public FengShuiAdapter(List<FengShuiItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mirror_item_feng_shui, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FengShuiItem item = items.get(position);
        // Visibility is set on every bind, because a recycled holder may still hide a heading from
        // an earlier paragraph.
        holder.title.setVisibility(TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE);
        // The text is set even when the heading is hidden, so no stale heading remains in the
        // view.
        holder.title.setText(item.title);
        holder.content.setText(item.content);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.mirror_feng_shui_title);
            content = itemView.findViewById(R.id.mirror_feng_shui_content);
        }
    }
}
