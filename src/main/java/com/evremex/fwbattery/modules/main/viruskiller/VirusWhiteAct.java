package com.evremex.fwbattery.modules.main.viruskiller;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evremex.bigfile.ui.WrapContentLinearLayoutManager;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.EventTracker;
import com.quaveza.RecordDao3;
import com.quaveza.StringDecoder;
import com.quaveza.WhiteAdapter;
import com.quaveza.WhiteItem;

import java.util.ArrayList;
import java.util.List;

public class VirusWhiteAct extends AbstractBaseActivity {
    public SQLiteDatabase database;

    public Toolbar toolbar;
    public RelativeLayout hasDataLayout;
    public RecyclerView recyclerView;
    public TextView oneTapRemoveView;
    public TextView emptyView;

    public List<WhiteItem> whiteList = new ArrayList<>();
    public WhiteAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_virus_white);

        findViews();
        database = RecordDao3.openDatabase();

        bindClickListeners();
        setupRecyclerView();
    }

    @Override
    public void onBackPressed() {
        EventTracker.trackEvent(StringDecoder.decode(""));
        finish();
    }

    public final void findViews() {
        ImageView ivBg = (ImageView) findViewById(R.id.iv_bg_virus_detail);
        View statusBarView = findViewById(R.id.v_status);
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        TextView toolBarTitleTv = (TextView) findViewById(R.id.toolbar_title);
        ImageView ivArrow = (ImageView) findViewById(R.id.iv_virus_settings);
        RelativeLayout rlContent = (RelativeLayout) findViewById(R.id.rl_content);

        hasDataLayout = (RelativeLayout) findViewById(R.id.rl_virus_white_has_data);
        recyclerView = (RecyclerView) findViewById(R.id.rv_virus_white);
        oneTapRemoveView = (TextView) findViewById(R.id.tv_one_tap_remove);

        emptyView = (TextView) findViewById(R.id.tv_empty);
    }

    public final void bindClickListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent(StringDecoder.decode(""));
                finish();
            }
        });

        oneTapRemoveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent(StringDecoder.decode(""));
                removeAllWhiteApps();
            }
        });
    }

    public final void setupRecyclerView() {
        whiteList.addAll(RecordDao3.queryAll(database));
        if (whiteList == null || whiteList.size() == 0) {
            hasDataLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new WhiteAdapter(this, whiteList, new WhiteAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final WhiteItem item) {
                EventTracker.trackEvent(StringDecoder.decode(""));
                int result = RecordDao3.deleteByName(database, item.packageName);
                if (result > 0) {
                    reloadWhiteList();
                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public final void reloadWhiteList() {
        whiteList.clear();
        whiteList.addAll(RecordDao3.queryAll(database));
        adapter.notifyDataSetChanged();
        if (whiteList == null || whiteList.size() == 0) {
            hasDataLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public final void removeAllWhiteApps() {
        List<WhiteItem> itemList = RecordDao3.queryAll(database);
        int result = 0;
        if (itemList != null && itemList.size() > 0) {
            for (WhiteItem item : itemList) {
                result += RecordDao3.deleteByName(database, item.packageName);
            }
        }

        if (result > 0) {
            reloadWhiteList();
        }
    }
}
