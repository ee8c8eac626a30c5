package com.evremex.fwbattery.modules.whitelist;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.AppContext;
import com.quaveza.AppItem;
import com.quaveza.BaseAsyncTask;
import com.quaveza.IconLoader;
import com.quaveza.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WhiteListActivity extends AbstractBaseActivity implements View.OnClickListener, View.OnTouchListener {
    public Toolbar toolbar;

    public BaseAsyncTask loadTask;

    public GridView appGrid;
    public ProgressBar loadingBar;
    public ImageView confirmButton;
    public ImageView bottomBackground;
    public List<AppItem> appInfos = new ArrayList();
    public WhiteListAdapter adapter;
    public IconLoader appLoader;

    public final void bindViews() {
        appGrid = findViewById(R.id.gv_app_list);
        loadingBar = findViewById(R.id.pb_loading_progressbar);
        confirmButton = findViewById(R.id.iv_confirm);
        bottomBackground = findViewById(R.id.iv_bottom_bg);

        confirmButton.setOnClickListener(this);
        confirmButton.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.iv_confirm) {
            final int action = event.getAction();

            if (action == MotionEvent.ACTION_DOWN) {
                confirmButton.setScaleX(0.8F);
                confirmButton.setScaleY(0.8F);
            } else if (action == MotionEvent.ACTION_UP) {
                confirmButton.setScaleX(1.0F);
                confirmButton.setScaleY(1.0F);
            }
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_confirm) {
            Set<String> checkedPackages = adapter.getCheckedPackages();
            Set<String> checkedComponents = adapter.getCheckedComponents();

            SharedPreferences sp = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);

            sp.edit().remove(StringDecoder.decode("")).apply();
            sp.edit().putStringSet(StringDecoder.decode(""), checkedPackages).apply();

            sp.edit().remove(StringDecoder.decode("")).apply();
            sp.edit().putStringSet(StringDecoder.decode(""), checkedComponents).apply();

            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_list);

        setupToolbar();
        bindViews();

        appLoader = IconLoader.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (loadTask != null) {
            loadTask.cancel();
        }

        appLoader.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAppsAsync();
    }

    public final void loadAppsAsync() {
        BaseAsyncTask<String, Integer, List<AppItem>> task = new BaseAsyncTask<String, Integer, List<AppItem>>() {
            @Override
            public void onPreExecute() {
                appGrid.setVisibility(View.GONE);
                confirmButton.setVisibility(View.GONE);
                bottomBackground.setVisibility(View.GONE);
                loadingBar.setVisibility(View.VISIBLE);
            }

            @Override
            public List<AppItem> doInBackground(String... params) {
                List appList = queryLauncherApps();
                List myAppList = new ArrayList();

                // Leave this app itself out of the list
                for (AppItem appInfo : (List<AppItem>) appList) {
                    if (appInfo.component.getPackageName().equals(AppContext.get().getPackageName())) {
                        myAppList.add(appInfo);
                    }
                }

                appList.removeAll(myAppList);
                sortApps(appList);

                return appList;
            }

            @Override
            public void onPostExecute(List<AppItem> parsedList) {
                appInfos.clear();

                SharedPreferences whiteListPrefs = getSharedPreferences(StringDecoder.decode(""), MODE_PRIVATE);
                Set<String> whiteListItems = whiteListPrefs.getStringSet(StringDecoder.decode(""), new HashSet<String>());

                Set<String> whiteLists = new HashSet();
                whiteLists.addAll(whiteListItems);

                if (whiteLists.size() == 0) {
                    adapter = new WhiteListAdapter(WhiteListActivity.this, parsedList, new HashSet());
                } else {
                    // Whitelisted apps are marked and moved to the front of the list
                    for (AppItem parsedAppInfo : parsedList) {
                        boolean contains = whiteLists.contains(parsedAppInfo.component.flattenToString());

                        if (contains) {
                            parsedAppInfo.visible = true;

                            appInfos.add(parsedAppInfo);
                            sortApps(appInfos);
                        } else {
                            parsedAppInfo.visible = false;
                            whiteLists.remove(parsedAppInfo.component.flattenToString());
                        }
                    }

                    if (appInfos != null && appInfos.size() > 0) {
                        parsedList.removeAll(appInfos);
                        appInfos.addAll(parsedList);

                        adapter = new WhiteListAdapter(WhiteListActivity.this, appInfos, whiteLists);
                    } else {
                        adapter = new WhiteListAdapter(WhiteListActivity.this, parsedList, whiteLists);
                    }
                }

                appGrid.setAdapter(adapter);

                loadingBar.setVisibility(View.GONE);
                appGrid.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.VISIBLE);
                bottomBackground.setVisibility(View.VISIBLE);
            }
        };

        task.execute();

        loadTask = task;
    }

    public final List<AppItem> queryLauncherApps() {
        PackageManager packageManager = AppContext.get().getPackageManager();

        Intent intent = new Intent(StringDecoder.decode(""), null);
        intent.addCategory(StringDecoder.decode(""));

        List<ResolveInfo> resolveInfos = AppContext.get().getPackageManager().queryIntentActivities(intent, 0);
        List<AppItem> appInfos = new ArrayList<>();

        for (int i = 0; i < resolveInfos.size(); i++) {
            appInfos.add(new AppItem(packageManager, resolveInfos.get(i), appLoader, null));
        }

        return appInfos;
    }

    public final void setupToolbar() {
        toolbar = findViewById(R.id.id_toolbar);
        toolbar.setTitle(getString(R.string.menu_whitelist));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void sortApps(List<AppItem> items) {
        Collections.sort(items, new Comparator<AppItem>() {
            @Override
            public int compare(AppItem o1, AppItem o2) {
                return o1.label.compareTo(o2.label);
            }
        });
    }
}
