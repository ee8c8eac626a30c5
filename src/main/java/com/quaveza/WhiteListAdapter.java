package com.quaveza;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

import java.util.List;

public class WhiteListAdapter extends RecyclerView.Adapter<WhiteListAdapter.WhiteListViewHolder> {

    public final List<AppInfo> apps;
    public final boolean showAll;
    public OnEmptyListener emptyListener;

    public WhiteListAdapter(List<AppInfo> apps, boolean showAll, OnEmptyListener onEmptyListener) {
        this.apps = apps;
        this.showAll = showAll;
        this.emptyListener = onEmptyListener;
    }

    @Override
    public WhiteListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activiati_save_whitelist_item, parent, false);
        final WhiteListViewHolder holder = new WhiteListViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(WhiteListViewHolder holder, final int position) {
        int sortOrder = getItemViewType(position);
        //主列表的第一条不需要展示分割线，其它位置项目分割线显示
        if (position == 0) {
            holder.getTopLine().setVisibility(View.GONE);
        } else
            holder.getTopLine().setVisibility(View.VISIBLE);
        switch (sortOrder) {
            case 1:
                bindTitle(holder, R.drawable.icon_white_list_my, R.string.activity_white_list_save_my_white_list, 6);
                break;
            case 2:
                bindTitle(holder, R.drawable.icon_white_list_default, R.string.activity_white_list_save_default_white_list, 5);
                break;
            case 3:
            case 4:
                break;
            default:
                if (showAll) {
                    bindCandidateItem(holder, position);
                } else {
                    bindSelectedItem(holder, position);
                }
                break;
        }

    }

    public final void bindTitle(WhiteListViewHolder holder, int iconId, int titleStringId, int number) {
        holder.getTitleLayout().setVisibility(View.VISIBLE);
        holder.getContentLayout().setVisibility(View.GONE);
        holder.getTitleIcon().setImageResource(iconId);
        holder.getTitleContent().setText(titleStringId);
        holder.getCountView().setText("  " + countType(number) + "  ");
    }

    @Override
    public int getItemViewType(int position) {
        return apps.get(position).getSortOrder();
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }


    /**
     * 显示保存的白名单的APP信息
     */
    public final void bindSelectedItem(WhiteListViewHolder holder, final int position) {
        holder.getTitleLayout().setVisibility(View.GONE);
        holder.getContentLayout().setVisibility(View.VISIBLE);
        holder.appInfo = apps.get(position);
        holder.appIcon.setImageDrawable(apps.get(position).getIcon());
        holder.appName.setText(apps.get(position).getLabel());
        /**
         * 保存页面中删除APP操作
         */
        holder.getAddStateView().setText(StringDecoder.decode(""));
        holder.getAddStateView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position + 1 > apps.size()) {
                    return;
                }

                UsageTracker.removePackage(apps.get(position).getPackageName());
                EventTracker.logEvent(StringDecoder.decode(""), apps.get(position).getPackageName());

                apps.remove(position);

                int top = position - 1;

                if (apps.size() == 1
                        || (apps.size() >= 3
                        && "".equals(apps.get(1).getPackageName()))) {
                    apps.remove(0);
                }

                if (top > 0 && apps.get(top) != null
                        && TextUtils.isEmpty(apps.get(top).getPackageName())
                        && apps.size() == position) {
                    apps.remove(top);
                }

                if (apps.size() == 0 && emptyListener != null) {
                    emptyListener.onEmpty();
                }

                WhiteListAdapter.this.notifyDataSetChanged();
            }
        });

    }

    /**
     * 显示候选的白名单的APP信息
     */
    public final void bindCandidateItem(final WhiteListViewHolder holder, final int position) {
        holder.getTitleLayout().setVisibility(View.GONE);
        holder.getContentLayout().setVisibility(View.VISIBLE);
        holder.appInfo = apps.get(position);
        holder.appIcon.setImageDrawable(apps.get(position).getIcon());
        holder.appName.setText(apps.get(position).getLabel());
        /**
         * 白名单可选APP添加操作
         */
        if (apps.get(position).isChecked()) {
            holder.getAddStateView().setBackgroundResource(R.drawable.bg_btn_white_list_added);
            holder.getAddStateView().setTextColor(AppContext.getContext().getResources().getColor(R.color.supo_theme_cons_fragment_btn_bg));
            holder.getAddStateView().setText(AppContext.getContext().getString(R.string.activity_white_list_add_btn_added_tip));
            holder.getAddStateView().setClickable(false);
        } else {
            holder.getAddStateView().setBackgroundResource(R.drawable.bg_btn_white_list_add);
            holder.getAddStateView().setText(AppContext.getContext().getString(R.string.activity_white_list_add_btn_add_tip));
            holder.getAddStateView().setTextColor(AppContext.getContext().getResources().getColor(R.color.white));
            holder.getAddStateView().setClickable(true);
        }
        holder.getAddStateView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    holder.getAddStateView().setBackground(null);
                } else {
                    holder.getAddStateView().setBackgroundResource(0);
                }
                apps.get(position).setChecked(true);
                EventTracker.logEvent(StringDecoder.decode(""), apps.get(position).getPackageName());
                UsageTracker.savePackage(apps.get(position).getPackageName());
                holder.getAddStateView().setBackgroundResource(R.drawable.bg_btn_white_list_added);
                holder.getAddStateView().setTextColor(AppContext.getContext().getResources().getColor(R.color.supo_theme_cons_fragment_btn_bg));
                holder.getAddStateView().setText(AppContext.getContext().getString(R.string.activity_white_list_add_btn_added_tip));
                holder.getAddStateView().setClickable(false);
            }
        });
    }

    /**
     * 统计当前分类的APP个数
     */
    public final int countType(int type) {
        int count = 0;
        for (AppInfo app : apps) {
            if (type == app.getSortOrder()) ++count;
        }
        return count;
    }

    /**
     * 列表单个选项的数据结构
     */
    public class WhiteListViewHolder extends RecyclerView.ViewHolder {

        public final ImageView appIcon;
        public final TextView appName;
        public final TextView addState;
        public final RelativeLayout titleLayout;
        public final RelativeLayout contentLayout;
        public final RelativeLayout topLine;

        public final ImageView titleIcon;
        public final TextView titleContent;
        public final TextView countView;

        public AppInfo appInfo;

        public WhiteListViewHolder(final View itemView) {
            super(itemView);
            appIcon = (ImageView) itemView.findViewById(R.id.iv_app_icon);
            appName = (TextView) itemView.findViewById(R.id.tv_app_name);
            addState = (TextView) itemView.findViewById(R.id.tv_add_state);
            titleLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item_title);
            contentLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item_content);
            topLine = (RelativeLayout) itemView.findViewById(R.id.rl_top_line);
            titleIcon = (ImageView) itemView.findViewById(R.id.iv_title_icon);
            titleContent = (TextView) itemView.findViewById(R.id.tv_title_content);
            countView = (TextView) itemView.findViewById(R.id.tv_whitelist_item_number);
        }

        public RelativeLayout getTopLine() {
            return topLine;
        }

        public TextView getTitleContent() {
            return titleContent;
        }

        public TextView getCountView() {
            return countView;
        }

        public RelativeLayout getContentLayout() {
            return contentLayout;
        }

        public RelativeLayout getTitleLayout() {
            return titleLayout;
        }

        public TextView getAddStateView() {
            return addState;
        }

        public ImageView getTitleIcon() {
            return titleIcon;
        }

        @Override
        public String toString() {
            return super.toString() + StringDecoder.decode("") + appName.getText() + StringDecoder.decode("");
        }

    }

    public interface OnEmptyListener {
        void onEmpty();
    }
}
