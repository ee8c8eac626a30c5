package com.evremex.fwbattery.modules.powerOptimize.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quaveza.AppInfo;
import com.quaveza.AppListData;
import com.quaveza.EventTracker;
import com.quaveza.PreferenceStore;
import com.quaveza.StringDecoder;
import com.quaveza.UsageTracker;
import com.quaveza.WhiteListAdapter;
import com.evremex.fwbattery.uibase.SUPOBaseActivity;
import com.gdx.fengwo.battery.R;

import java.util.ArrayList;
import java.util.List;

public class WhiteListAddActivity extends SUPOBaseActivity {
    public Context context;

    public RecyclerView recyclerView;
    public RelativeLayout emptyLayout;
    public RelativeLayout topTipLayout;

    // Returns the apps that are not yet in the stored whitelist, each reset to unchecked
    public static List<AppInfo> excludeWhitelisted(List<AppInfo> list) {
        String whitelist = PreferenceStore.getString(StringDecoder.decode(""), "");
        List<AppInfo> outList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                AppInfo appInfo = list.get(i);

                if (!whitelist.contains(appInfo.getPackageName())) {
                    appInfo.setChecked(false);
                    outList.add(appInfo);
                }
            }
        }
        return outList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_white_list_add, container,false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;

        initViews();
        setupList();

        EventTracker.trackPage(StringDecoder.decode(""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventTracker.trackPage(StringDecoder.decode(""));
    }

    public final void setupList() {
        AppListData usageTrack = UsageTracker.getInstance(context).getAppData();
        List<AppInfo> currentList = new ArrayList<>();

        if (usageTrack == null || usageTrack.getApps() == null || usageTrack.getApps().size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            topTipLayout.setVisibility(View.GONE);
            return;
        }

        if (usageTrack.getApps().size() > 0) {
            List<AppInfo> poolList = usageTrack.getApps();
            poolList = excludeWhitelisted(poolList);
            if (poolList.size() > 0) {
                currentList.addAll(poolList);
            }
        }

        if (currentList.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            topTipLayout.setVisibility(View.GONE);
        }

        WhiteListAdapter whiteListAdapter = new WhiteListAdapter(currentList, true, null);
        recyclerView.setAdapter(whiteListAdapter);
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.rv_white_list);
        emptyLayout = findViewById(R.id.rl_white_list_null);
        topTipLayout = findViewById(R.id.rl_add_top_tip);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initToolbar(final Toolbar toolbar) {
        toolbar.setTitle(R.string.activity_add_to_whitelist);
    }
}
