package com.quaveza;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CoinDetailAdapter extends RecyclerView.Adapter<CoinDetailAdapter.CoinViewHolder> {

    public Context context;
    public List<MediaHeader> items;

    //当前布局的View
    public View currentView;


    @NonNull
    @Override
    public CoinViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_coin_datail_layout, parent, false);
        this.currentView = view;
        return new CoinViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CoinViewHolder holder, int position) {

        MediaHeader coinItem = items.get(position);

        PackageDescriptor pds = coinItem.getDescriptor();
        if(pds != null) {
            pds.load();
            // 存在描述信息时不再绑定
            return;
        }

        holder.timeView.setText(formatTime(coinItem.getTimestamp()));

        if(coinItem.getCount() > 0) {
            holder.coinView.setText(StringDecoder.resolve("") + coinItem.getCount());
        }
        if(coinItem.getCount() < 0) {
            holder.coinView.setText("" + coinItem.getCount());
        }
        
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public CoinDetailAdapter(Context context, List<MediaHeader> items) {
        this.context = context;
        this.items = items;
    }


    public  class CoinViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView timeView;
        public TextView coinView;

        public CoinViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_name);
            timeView = itemView.findViewById(R.id.item_time);
            coinView = itemView.findViewById(R.id.item_coin);

        }
    }

    public final CharSequence formatTime(long seconds) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.resolve(""));

        Date date = new Date(seconds * 1000);

        return simpleDateFormat.format(date);
    }
}
