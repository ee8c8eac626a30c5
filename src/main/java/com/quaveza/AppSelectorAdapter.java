package com.quaveza;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AppSelectorAdapter extends BaseAdapter {
    public Context context;
    public List<AppItem> apps;
    public LayoutInflater inflater;
    public Set<String> selectedPackages;


    public AppSelectorAdapter(Context context, List<AppItem> apps, Set<String> selectedPackages) {
        this.context = context;
        this.apps = apps;
        this.inflater = LayoutInflater.from(context);
        this.selectedPackages = selectedPackages;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int i) {
        return apps.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_white_list_app_selector, parent, false);
            holder.appName = convertView.findViewById(R.id.tv_app_name);
            holder.appIcon = convertView.findViewById(R.id.iv_app_icon);
            holder.checkbox = convertView.findViewById(R.id.iv_checkbox);
            holder.contentLayout = convertView.findViewById(R.id.ll_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String componentName = apps.get(position).component.flattenToString();
        holder.appName.setText(apps.get(position).label);
        if(apps.get(position).icon != null && !apps.get(position).icon.isRecycled()) {
            holder.appIcon.setImageBitmap(apps.get(position).icon);
        }
        if(selectedPackages.contains(componentName) || apps.get(position).visible) {
            holder.checkbox.setImageResource(R.drawable.am_icon_selected_yes);
        } else {
            holder.checkbox.setImageResource(R.mipmap.ic_checkbox_uncheck);
        }

        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectedPackages.contains(componentName)) {
                    selectedPackages.remove(componentName);
                    apps.get(position).visible=false;
                } else {
                    apps.get(position).visible=true;
                    selectedPackages.add(componentName);
                }
                notifyDataSetChanged();
            }
        });


        return convertView;
    }

    public Set<String> getSelectedComponents() {
        Set<String> components = new HashSet<>();
        for (AppItem app : apps) {
            if(selectedPackages.contains(app.component.flattenToString())|| app.visible ) {
                components.add(app.component.flattenToString());
            }
        }
        return components;
    }

    public Set<String> getSelectedPackageNames() {
        Set<String> components = new HashSet<>();
        for (AppItem app : apps) {
            if(selectedPackages.contains(app.component.flattenToString())|| app.visible ) {
                components.add(app.component.getPackageName());
            }
        }
        return components;
    }

    public static class ViewHolder {
        public TextView appName;
        public ImageView appIcon;
        public ImageView checkbox;
        public LinearLayout contentLayout;
    }
}
