package com.evremex.fwbattery.modules.softmanage;

import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaveza.AppInfo2;
import com.quaveza.DateFormatter;
import com.quaveza.SizeFormatter;
import com.gdx.fengwo.battery.R;

public class ApplistsAdapter extends BaseQuickAdapter<AppInfo2, BaseViewHolder> {

    public int mode; //mode:1 安装包残留  2:缓存残留  0:无用残留

    public interface OnItemCheckListener {
        void onItemChecked(AppInfo2 item);
    }

    public OnItemCheckListener listener;

    public ApplistsAdapter(int model) {
        super(R.layout.item_applists);
        mode = model;
    }

    @Override
    public void convert(@NonNull final BaseViewHolder holder, final AppInfo2 info) {
        if (mode == 1) {
            holder.setImageDrawable(R.id.img_head, info.getIcon())
                    .setText(R.id.tv_name, info.getName())
                    .setText(R.id.tv_time, DateFormatter.format(info.getLastTime()));
            long audit = info.getCacheSize() + info.getDataSize();

            holder.setVisible(R.id.tv_size, audit > 0);
            if (audit > 0)
                holder.setText(R.id.tv_size, SizeFormatter.format(audit));
        } else if (mode == 2) {
            holder.setImageResource(R.id.img_arrow, info.isChecked() ? R.drawable.am_icon_selected_yes : R.drawable.ic_checkbox_uncheck);
            holder.setText(R.id.tv_name, info.getName())
                    .setText(R.id.tv_time, DateFormatter.format(info.getLastTime()))
                    .setImageDrawable(R.id.img_head, info.getIcon())
                    .setText(R.id.tv_size, SizeFormatter.format(info.getCacheSize()));
            holder.getView(R.id.img_arrow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    info.setChecked(!info.isChecked());
                    holder.setImageResource(R.id.img_arrow, info.isChecked() ? R.drawable.am_icon_selected_yes : R.drawable.ic_checkbox_uncheck);
                    if (null != listener) {
                        listener.onItemChecked(info);
                    }
                }
            });
        } else if (mode == 0) {
            holder.setImageResource(R.id.img_arrow, info.isChecked() ? R.drawable.am_icon_selected_yes : R.drawable.ic_checkbox_uncheck);
            holder.setText(R.id.tv_name, info.getName())
                    .setText(R.id.tv_time, DateFormatter.format(info.getLastTime()))
                    .setImageDrawable(R.id.img_head, info.getIcon());
            long audit = info.getCacheSize() + info.getDataSize();

            holder.setVisible(R.id.tv_size, audit > 0);
            if (audit > 0)
                holder.setText(R.id.tv_size, SizeFormatter.format(audit));
            holder.getView(R.id.img_arrow).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    info.setChecked(!info.isChecked());
                    holder.setImageResource(R.id.img_arrow, info.isChecked() ? R.drawable.am_icon_selected_yes : R.drawable.ic_checkbox_uncheck);
                    if (null != listener) {
                        listener.onItemChecked(info);
                    }
                }
            });
        }


    }

    public void setListener(OnItemCheckListener listener) {
        this.listener = listener;
    }
}
