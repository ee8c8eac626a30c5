package com.quaveza;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AssetLoaderManager {
    public static AssetLoaderManager instance;
    public Context context;
    public List<AppUsageRecord> items = new ArrayList<>();
    public AppUsageRecord firstItem;
    public AppUsageRecord secondItem;
    public AppUsageRecord thirdItem;
    public List<LoadCallback> callbacks = new ArrayList<>();
    public boolean loaded = false;

    public AssetLoaderManager(Context context) {
        this.context = context;
    }

    public static AssetLoaderManager getInstance() {
        if (instance == null) {
            instance = new AssetLoaderManager(AppContext.getInstance());
        }
        return instance;
    }

    public void addCallback(LoadCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
        load();
    }

    public final void load() {
        long start = System.currentTimeMillis();
        InstalledAppRanker usageManager = new InstalledAppRanker(this.context);
        usageManager.loadRanking(0, new InstalledAppRanker.ScoreCallback() {
            @Override
            public void onScoresReady(List<AppUsageRecord> scores) {
                Logger5.debug(new Object[]{StringTable.decode(""), StringTable.decode("") + scores.size()});
                firstItem = scores.size() > 0 ? scores.get(0) : null;
                secondItem = scores.size() > 1 ? scores.get(1) : null;
                thirdItem = scores.size() > 2 ? scores.get(2) : null;
                AssetLoaderManager.this.refreshItems();
                List<LoadCallback> pending = new ArrayList<>(callbacks);
                callbacks.removeAll(pending);
                for (LoadCallback callback : pending) {
                    callback.onLoaded();
                }
                loaded = true;
                Logger5.debug(new Object[]{StringTable.decode(""), StringTable.decode("") + (System.currentTimeMillis() - start)});
            }
        });
    }

    // Rebuilds the item list; returns true if any item is present.
    public final boolean refreshItems() {
        boolean result = false;
        this.items.clear();
        if (firstItem != null) {
            this.items.add(firstItem);
            result = true;
        }
        if (secondItem != null) {
            this.items.add(secondItem);
            result = true;
        }
        if (thirdItem != null) {
            this.items.add(thirdItem);
            return true;
        }
        return result;
    }

    public interface LoadCallback {
        void onLoaded();
    }
}
