/*
 * Scans WeChat's five kinds of chat junk through CacheCleaner, one request per type, and shows the
 * summary once every request has reported. pending starts at the batch count, and each callback,
 * or each request that fails to start, counts it down. The last one to report writes the main
 * screen's WeChat records and lists the rows.
 */
package com.evremex.fwbattery.modules.main.wechatclean.wechat;

import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.main.wechatclean.ScanSummaryActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.CacheCallback;
import com.quaveza.CacheCleaner;
import com.quaveza.CacheItem2;
import com.quaveza.ItemBatch;

import java.util.List;

/** WeChat clean: scans WeChat's pictures, videos, emoji, voice messages and files, then opens their lists. */
public class WeChatCleanActivity extends ScanSummaryActivity {

    public static ItemBatch picCleanState = new ItemBatch();
    public static ItemBatch videoCleanState = new ItemBatch();
    public static ItemBatch emojiCleanState = new ItemBatch();
    public static ItemBatch voiceCleanState = new ItemBatch();
    public static ItemBatch fileCleanState = new ItemBatch();

    private int pending;

    @Override
    public int getTitleRes() {
        return R.string.media_wechat_title;
    }

    @Override
    public void startScan() {
        ItemBatch[] batches = batches();
        pending = batches.length;
        for (int i = 0; i < batches.length; i++) {
            final ItemBatch batch = batches[i];
            batch.getItems().clear();
            batch.setTotal(0);
            boolean started = CacheCleaner.clean(this, CHAT_TYPES[i], new CacheCallback() {
                @Override
                public void onResult(int scanned, long size, List<CacheItem2> items) {
                    if (items != null) {
                        batch.getItems().addAll(items);
                    }
                    // The batch total is the size the scan reported, and that total goes to the
                    // records; the rows use the sum of the listed items instead.
                    batch.setTotal(size);
                    onTypeScanned();
                }
            });
            // A request that did not start never calls back, so it is counted off here, or the
            // summary would never appear.
            if (!started) {
                onTypeScanned();
            }
        }
    }

    /** The batches in row order (CHAT_TYPES). */
    private static ItemBatch[] batches() {
        return new ItemBatch[]{picCleanState, videoCleanState, emojiCleanState, voiceCleanState, fileCleanState};
    }

    private void onTypeScanned() {
        // pending is decremented before the finishing check, so with five batches the fifth report
        // shows the result unless the page is closing.
        if (--pending > 0 || isFinishing()) {
            return;
        }
        showChatResult(batches(), NewMainFragment.weChatJunkStats, NewMainFragment.weChatScanResult);
    }

    @Override
    public void showRows() {
        addChatRows(batches(), type -> CleanChatActivity.startWithTab(WeChatCleanActivity.this, type));
    }
}
