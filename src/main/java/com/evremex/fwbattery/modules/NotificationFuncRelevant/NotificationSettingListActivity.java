/*
 * Lists launcher apps other than this one, each with a checkbox for whether the notification
 * cleaner may take that app's notifications. loadApps runs on a background thread through
 * Scheduler and builds an AppRecord per app, holding the stored choice or else a default from
 * IgnoreListManager. The UI thread then appends the records and refreshes the list. Ticking a box
 * rewrites that record's path to ALLOWED or BLOCKED, writes every listed record to the key dao and
 * shows a toast. apps is filled and read on the UI thread.
 */
package com.evremex.fwbattery.modules.NotificationFuncRelevant;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.AppRecord;
import com.quaveza.DatabaseManager2;
import com.quaveza.IgnoreListManager;
import com.quaveza.NotificationHelper;
import com.quaveza.Scheduler;
import com.quaveza.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the notification cleaner: which launcher apps' notifications it may take. A choice
 * is kept as the path of the app's AppRecord, which IgnoreListManager.isAllowed reads.
 */
public class NotificationSettingListActivity extends AbstractBaseActivity {
    /** Path of an app whose notifications are cleaned (the value IgnoreListManager looks for). */
    public static final String ALLOWED = StringDecoder.resolve("");
    /**
     * Path stored for an app the user left unticked; any path other than ALLOWED shows an empty
     * box.
     */
    public static final String BLOCKED = "blocked";
    /**
     * Empty until the background load posts its result, so the adapter reports no rows until then.
     */
    public final List<AppRecord> apps = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virus_activity_notification_setting);
        Toolbar toolbar = findViewById(R.id.virus_setting_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recyclerView = findViewById(R.id.virus_setting_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AppAdapter());
        // The package scan and per-package database lookups stay off the UI thread.
        Scheduler.runInBackground(new Runnable() {
            @Override
            public void run() {
                final List<AppRecord> loaded = loadApps(NotificationSettingListActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is filled on the UI thread, so the adapter never reads it
                        // half-filled.
                        apps.addAll(loaded);
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /** Launcher apps other than this one, with the choice stored for each. */
    public static List<AppRecord> loadApps(Context context) {
        NotificationHelper helper = NotificationHelper.InstanceHolder.getInstance();
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppRecord> result = new ArrayList<>();
        // Packages with no launcher activity are skipped. Copying the template intent keeps
        // setPackage from changing it for later packages.
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            if (info.packageName.equals(context.getPackageName())
                    || pm.queryIntentActivities(new Intent(launcher).setPackage(info.packageName), 0).isEmpty()) {
                continue;
            }
            // A stored record wins and only its first entry is read; with none, IgnoreListManager
            // decides. For example, a package with no row that isAllowed accepts starts with
            // ALLOWED and a ticked box.
            List<AppRecord> stored = DatabaseManager2.getInstance().getKeyDao().findByPackageName(info.packageName);
            AppRecord record = helper.buildAppInfo(info, pm);
            record.setPath(stored.isEmpty() ? (IgnoreListManager.getInstance().isAllowed(info.packageName) ? ALLOWED : BLOCKED)
                    : stored.get(0).getPath());
            result.add(record);
        }
        return result;
    }

    /** Stores the choice of every listed app, so that only the allowed ones are cleaned. */
    public final void save() {
        for (AppRecord record : apps) {
            // Each tap writes the whole list, not just the changed record, and it does so on the
            // UI thread.
            DatabaseManager2.getInstance().getKeyDao().insert(record);
        }
    }

    public class AppAdapter extends RecyclerView.Adapter<AppAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.virus_item_notification_setting, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final AppRecord record = apps.get(position);
            try {
                // When the package manager cannot find the name given, the icon resource from the
                // app's own mipmaps is shown instead.
                holder.icon.setImageDrawable(getPackageManager().getApplicationIcon(record.getLabel()));
            } catch (PackageManager.NameNotFoundException e) {
                holder.icon.setImageResource(R.mipmap.icon);
            }
            holder.name.setText(record.getPackageName());
            // Clears any checked-change listener on a reused holder before setChecked. Changes are
            // handled by the click listener, which fires only on taps, so restoring the state here
            // triggers nothing.
            holder.check.setOnCheckedChangeListener(null);
            holder.check.setChecked(ALLOWED.equals(record.getPath()));
            holder.check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // By the time onClick runs, isChecked already holds the new state.
                    boolean allowed = ((CheckBox) v).isChecked();
                    record.setPath(allowed ? ALLOWED : BLOCKED);
                    save();
                    NotificationHelper.InstanceHolder.getInstance().showToast(NotificationSettingListActivity.this,
                            record.getPackageName(), allowed ? ALLOWED : BLOCKED);
                }
            });
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final ImageView icon;
            public final TextView name;
            public final CheckBox check;

            public Holder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.virus_setting_icon);
                name = itemView.findViewById(R.id.virus_setting_name);
                check = itemView.findViewById(R.id.virus_setting_check);
            }
        }
    }
}
