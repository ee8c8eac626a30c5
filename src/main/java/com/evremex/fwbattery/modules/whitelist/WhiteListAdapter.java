/*
 * Backs a grid of apps where each cell shows an icon, a label and a check mark, and a tap toggles
 * the app's flattened component name in the checked set. The set is the caller's own object, so
 * every toggle is visible to whoever passed it in. getCheckedComponents and getCheckedPackages
 * read it back, keeping only entries for apps that are in the list.
 */
package com.evremex.fwbattery.modules.whitelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;
import com.quaveza.AppItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Grid of launcher apps; tapping an app checks or unchecks it for the whitelist.
 */
public class WhiteListAdapter extends BaseAdapter {

    public final Context context;
    public final List<AppItem> apps;
    /** Flattened component names of the checked apps. */
    public final Set<String> checked;

    public WhiteListAdapter(Context context, List<AppItem> apps, Set<String> checked) {
        this.context = context;
        this.apps = apps;
        // checked is kept by reference, not copied: the adapter adds to and removes from the
        // caller's set.
        this.checked = checked;
    }

    public Set<String> getCheckedComponents() {
        Set<String> components = new HashSet<>();
        for (AppItem app : apps) {
            // Entries in checked for components not in apps are dropped here, so the result is
            // checked narrowed to the listed apps.
            if (checked.contains(app.component.flattenToString())) {
                components.add(app.component.flattenToString());
            }
        }
        return components;
    }

    /**
     * Several checked components of one package collapse into a single entry, since the result is
     * a set of package names.
     */
    public Set<String> getCheckedPackages() {
        Set<String> packages = new HashSet<>();
        for (AppItem app : apps) {
            if (checked.contains(app.component.flattenToString())) {
                packages.add(app.component.getPackageName());
            }
        }
        return packages;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public AppItem getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled cell skips inflation; icon, label, check image and click listener are all
            // set again below, so it carries no state from its earlier position.
            convertView = LayoutInflater.from(context).inflate(R.layout.junk_item_whitelist_grid, parent, false);
        }
        final AppItem app = getItem(position);
        final String component = app.component.flattenToString();
        ((ImageView) convertView.findViewById(R.id.junk_wl_icon)).setImageBitmap(app.icon);
        ((TextView) convertView.findViewById(R.id.junk_wl_label)).setText(app.label);
        final ImageView check = convertView.findViewById(R.id.junk_wl_check);
        check.setImageResource(checked.contains(component) ? R.drawable.am_icon_selected_yes : R.drawable.cl_cache_unselected);
        // The listener is replaced on each bind so that it captures this position's component.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns false when the component is absent, so one call toggles: a
                // checked app is removed, an unchecked one is added.
                if (!checked.remove(component)) {
                    checked.add(component);
                }
                // Redraws the grid so the check image follows the changed set.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
