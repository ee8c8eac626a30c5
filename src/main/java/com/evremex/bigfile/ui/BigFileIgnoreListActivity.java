/*
 * Loads the entries stored by the database's ignore DAO into a RecyclerView through
 * FileListAdapter. A button removes the entries selected in the adapter, first from the database
 * and then from the adapter. The empty placeholder is re-checked after the initial load and after
 * each removal.
 */
package com.evremex.bigfile.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.AppDatabase;
import com.quaveza.CacheEntry2;
import com.quaveza.FileListAdapter;

import java.util.ArrayList;
import java.util.List;

/** The big files the user chose to ignore; selected ones can be taken off the list. */
public class BigFileIgnoreListActivity extends AbstractBaseActivity {

    public FileListAdapter adapter;
    public View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_activity_big_file_ignore);
        Toolbar toolbar = findViewById(R.id.media_toolbar);
        toolbar.setTitle(R.string.media_ignore_title);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        emptyView = findViewById(R.id.media_ll_empty);
        RecyclerView recyclerView = findViewById(R.id.media_rv_files);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileListAdapter(this);
        recyclerView.setAdapter(adapter);
        // Read synchronously in onCreate, before the first empty check.
        for (CacheEntry2 entry : AppDatabase.getInstance().getIgnoreDao().getAll()) {
            adapter.addItem(entry);
        }
        findViewById(R.id.media_tv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A snapshot of the selection, so the same entries reach the DAO and removeItems
                // even if the adapter's own selection list changes during removal or
                // clearSelection.
                List<CacheEntry2> selected = new ArrayList<>(adapter.getSelectedItems());
                // Database first, then the view; with nothing selected both calls get an empty
                // list.
                AppDatabase.getInstance().getIgnoreDao().deleteAll(selected);
                adapter.removeItems(selected);
                adapter.clearSelection();
                showEmpty();
            }
        });
        showEmpty();
    }

    private void showEmpty() {
        // Decided by the adapter's count rather than the database, so it matches what is on
        // screen.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
