/*
 * Scans the short video apps' videos and caches and shows a summary. startScan clears both static
 * batches, registers an EventDispatcher for the source and sets how many events to wait for. Each
 * event either records one app's size or adds items and size to the video or cache batch. When the
 * count reaches zero, onScanned writes the totals into NewMainFragment.shortVideoScanResult and
 * shows the result, whose rows open CleanShortVideoAct for the same source.
 */
package com.evremex.fwbattery.modules.shortvideo;

import android.view.View;

import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.main.wechatclean.ScanSummaryActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.BatchCallback;
import com.quaveza.CacheItem2;
import com.quaveza.EventDispatcher;
import com.quaveza.ItemBatch;
import com.quaveza.MediaItem2;
import com.quaveza.PermissionChecker2;
import com.quaveza.StringDecoder;

import java.util.List;

/**
 * Short video clean: scans the short video apps' videos and caches (the first app with extra
 * 11011, the second with 11012, both otherwise), then opens their lists.
 */
public class ShortVideoCleanAct extends ScanSummaryActivity {

    /** Videos of the apps (type 0x67). */
    public static ItemBatch commonSizes = new ItemBatch();
    /** Caches of the apps (type 0x69, 0x6a or 0x66). */
    public static ItemBatch softSizes = new ItemBatch();

    /**
     * Read from the intent in startScan; it decides the registration, the cache setter and what
     * the rows pass on.
     */
    private int source;
    /**
     * Number of onEvent calls still expected: 3 for one app, 4 for both.
     */
    private int pending;
    /**
     * Per-app sizes reported under event types 0x64 and 0x65.
     */
    private long firstSourceSize;
    private long secondSourceSize;

    @Override
    public int getTitleRes() {
        return R.string.media_short_video_title;
    }

    @Override
    public void startScan() {
        source = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        // The static batches are cleared so an earlier scan's items and totals are not added to
        // this one.
        commonSizes.getItems().clear();
        commonSizes.setTotal(0);
        softSizes.getItems().clear();
        softSizes.setTotal(0);
        // Without permission no scan runs, and the summary is built from empty batches.
        if (!PermissionChecker2.hasPermission()) {
            onScanned();
            return;
        }
        EventDispatcher dispatcher = new EventDispatcher(new BatchCallback() {
            @Override
            public void onEvent(int type, long size, List<CacheItem2> items) {
                if (type == 0x64) {
                    firstSourceSize = size;
                } else if (type == 0x65) {
                    secondSourceSize = size;
                } else {
                    // Type 0x67 goes to videos; any other type not handled above goes to caches.
                    ItemBatch batch = type == 0x67 ? commonSizes : softSizes;
                    // A null item list still adds its size to the total.
                    if (items != null) {
                        batch.getItems().addAll(items);
                    }
                    batch.setTotal(batch.getTotal() + size);
                }
                // onScanned runs on the event that brings pending to exactly zero; further events
                // push it below zero and do not run it again.
                if (--pending == 0) {
                    onScanned();
                }
            }

            @Override
            public void onBatch(List<MediaItem2> items) {
            }
        });
        if (source == 11011) {
            pending = 3;
            dispatcher.registerDefault(this);
        } else if (source == 11012) {
            pending = 3;
            dispatcher.registerSecondary(this);
        } else {
            pending = 4;
            dispatcher.registerAll(this);
        }
    }

    private void onScanned() {
        // When the activity is closing, the shared result is left unchanged and nothing is shown.
        if (isFinishing()) {
            return;
        }
        NewMainFragment.shortVideoScanResult.setFirstSourceSize(firstSourceSize);
        NewMainFragment.shortVideoScanResult.setSecondSourceSize(secondSourceSize);
        NewMainFragment.shortVideoScanResult.setCommonVideoSize(commonSizes.getTotal());
        // The cache total is stored under the setter that matches the scanned source.
        if (source == 11011) {
            NewMainFragment.shortVideoScanResult.setFirstCacheSize(softSizes.getTotal());
        } else if (source == 11012) {
            NewMainFragment.shortVideoScanResult.setSecondCacheSize(softSizes.getTotal());
        } else {
            NewMainFragment.shortVideoScanResult.setDefaultCacheSize(softSizes.getTotal());
        }
        // The total is videos plus caches, for example 300 MB plus 120 MB gives 420 MB.
        NewMainFragment.shortVideoScanResult.setTotalSize(commonSizes.getTotal() + softSizes.getTotal());
        showResult();
    }

    @Override
    public void showRows() {
        // Tabs 0 and 1 match CleanShortVideoAct's order of videos then cache.
        addRow(R.string.media_cat_videos, sizeOf(commonSizes), opener(0));
        addRow(R.string.media_cat_cache, sizeOf(softSizes), opener(1));
    }

    private View.OnClickListener opener(final int tab) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this scan's source, so the detail page shows the same app's cache type.
                CleanShortVideoAct.start(ShortVideoCleanAct.this, source, tab);
            }
        };
    }
}
