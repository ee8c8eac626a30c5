/*
 * Lists the apps found by the boost, cooling or battery-saver screen, taken from whichever of four
 * static BoostHelper holders was updated last, each row with a check box. Tapping a row flips the
 * checked flag on that AppInfo, redraws the list and updates the count. The button exports the
 * checked apps through AppListExporter, starts CleanAnimActivity with the list type, and finishes.
 * The checked state lives in the AppInfo objects of the holder's list.
 */
package com.evremex.fwbattery.modules.powerOptimize.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evremex.fwbattery.modules.CleanAnimActivity;
import com.evremex.fwbattery.modules.cpuCooling.CoolActivity;
import com.evremex.fwbattery.modules.cpuCooling.CoolConserveActivity;
import com.evremex.fwbattery.modules.phoneBoost.NewBoostActivity;
import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.AppInfo;
import com.quaveza.AppListExporter;
import com.quaveza.BoostHelper;
import com.quaveza.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps a boost (type 7), cooling (1) or battery-saver (0) screen found, each with a check box;
 * the button closes the checked ones through CleanAnimActivity.
 */
public class AppListsActivity extends BaseActivity {

    /**
     * 0 is battery saver, 1 is cooling, anything else is boost; it picks the title and is passed
     * to CleanAnimActivity.
     */
    public int type;
    public CharSequence tipText;
    /**
     * Replaced in initViews by the chosen holder's list; getCheckedApps and the adapter read their
     * rows from it.
     */
    public List<AppInfo> apps = new ArrayList<>();
    public TextView countView;

    @Override
    public int getLayoutId() {
        return R.layout.junk_activity_app_lists;
    }

    @Override
    public void initViews() {
        setStatusBarLightMode(this, false);
        // The screen that loaded its list last is the one that opened this one.
        BoostHelper holder = NewBoostActivity.boostHelper;
        // Example: boost updated at 100, cooling at 300, conserve at 200 and battery at 250 gives
        // the cooling holder and type 1. The strict comparison means a tie keeps the earlier
        // holder, so boost wins ties.
        int latestType = 7;
        BoostHelper[] holders = {CoolActivity.coolingCache, CoolConserveActivity.dataStore, BatteryActivity.appListReceiver};
        int[] types = {1, 1, 0};
        for (int i = 0; i < holders.length; i++) {
            if (holders[i].updateTime > holder.updateTime) {
                holder = holders[i];
                latestType = types[i];
            }
        }
        // An intent extra overrides only the type; the list always comes from the latest holder.
        type = getIntent().getIntExtra(StringDecoder.decode(""), latestType);
        tipText = getIntent().getCharSequenceExtra(StringDecoder.decode(""));
        apps = holder.getApps();

        Toolbar toolbar = findViewById(R.id.junk_app_list_toolbar);
        toolbar.setTitle(type == 0 ? R.string.junk_app_list_battery : type == 1 ? R.string.junk_app_list_cool : R.string.junk_app_list_boost);
        initToolbar(toolbar, true);
        TextView tipView = findViewById(R.id.junk_app_list_tip);
        // Without the extra, the tip keeps the layout's text.
        if (tipText != null) {
            tipView.setText(tipText);
        }
        countView = findViewById(R.id.junk_app_list_count);
        ListView listView = findViewById(R.id.junk_app_list);
        // Shown in place of the list when the holder has no apps.
        listView.setEmptyView(findViewById(R.id.junk_app_list_empty));
        final AppAdapter adapter = new AppAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            AppInfo app = apps.get(position);
            // The flag is changed on the AppInfo itself; notifyDataSetChanged redraws the check
            // boxes from these flags.
            app.setChecked(!app.isChecked());
            adapter.notifyDataSetChanged();
            updateCount();
        });
        findViewById(R.id.junk_app_list_ok).setOnClickListener(v -> closeCheckedApps());
        updateCount();
    }

    /** The power whitelist, whose apps these lists leave out. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu item carries its own intent, so choosing it opens the whitelist screen with no
        // selection handler; returning true shows the menu.
        menu.add(R.string.activity_add_to_whitelist).setIntent(new Intent(this, WhiteListAddActivity.class));
        return true;
    }

    /**
     * Builds a new list on each call, in list order; it is empty when nothing is checked.
     */
    public final List<AppInfo> getCheckedApps() {
        List<AppInfo> checked = new ArrayList<>();
        for (AppInfo app : apps) {
            if (app.isChecked()) {
                checked.add(app);
            }
        }
        return checked;
    }

    public final void updateCount() {
        // Fills the string with the checked count and the total, for example 3 and 12.
        countView.setText(getString(R.string.junk_app_list_count, getCheckedApps().size(), apps.size()));
    }

    public final void closeCheckedApps() {
        List<AppInfo> checked = getCheckedApps();
        AppListExporter.export(this, checked, null);
        Intent intent = new Intent(this, CleanAnimActivity.class).putExtra(StringDecoder.decode(""), type);
        // Only the battery-saver type also passes the number of checked apps and the tip, with a
        // missing tip sent as an empty string.
        if (type == 0) {
            intent.putExtra(StringDecoder.decode(""), checked.size())
                    .putExtra(StringDecoder.decode(""), tipText == null ? "" : tipText.toString());
        }
        startActivity(intent);
        // Finished so that Back from the animation does not return to this list.
        finish();
    }

    public class AppAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public AppInfo getItem(int position) {
            return apps.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no ids of their own, so the position serves as the id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused; every field is set below, so no stale icon, name or check
            // remains.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.junk_item_app_check, parent, false);
            }
            AppInfo app = getItem(position);
            ((ImageView) convertView.findViewById(R.id.junk_app_icon)).setImageDrawable(app.getIcon());
            ((TextView) convertView.findViewById(R.id.junk_app_name)).setText(app.getLabel());
            ((CheckBox) convertView.findViewById(R.id.junk_app_check)).setChecked(app.isChecked());
            return convertView;
        }
    }
}
