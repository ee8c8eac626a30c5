/*
 * Copies the user's ledger at construction and reverses the copy, so the newest line is at
 * position 0 while the record's own list keeps its order; later rewards do not appear until a new
 * adapter is made. Each bind formats the record's time as local date and minute and puts its
 * reward into the coin-count string.
 */
package com.quaveza;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lines of the coin ledger, newest first: task, time and coins.
 */
public class EarnDetailAdapter extends RecyclerView.Adapter<EarnDetailAdapter.Holder> {
    private final Context context;
    private final List<TaskRecord> records;
    /**
     * A SimpleDateFormat is not thread-safe; this one is only used from onBindViewHolder.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public EarnDetailAdapter(Context context, UserRecord record) {
        this.context = context;
        this.records = new ArrayList<>(record.getRecords());
        Collections.reverse(records);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.coins_item_coin_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        TaskRecord record = records.get(position);
        holder.name.setText(record.getTaskName());
        // The time is read as epoch milliseconds, the unit new Date takes.
        holder.time.setText(timeFormat.format(new Date(record.getTime())));
        holder.coins.setText(context.getString(R.string.coins_gold_count, record.getReward()));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView time;
        final TextView coins;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.coins_detail_name);
            time = itemView.findViewById(R.id.coins_detail_time);
            coins = itemView.findViewById(R.id.coins_detail_coins);
        }
    }
}
