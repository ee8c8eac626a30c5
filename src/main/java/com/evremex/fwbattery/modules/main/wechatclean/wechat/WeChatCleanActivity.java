package com.evremex.fwbattery.modules.main.wechatclean.wechat;

import android.view.View;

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

    /** Scan types of CacheCleaner, in row order. */
    private static final int[] TYPES = {1, 4, 16, 2, 8};
    private int pending;

    @Override
    public int getTitleRes() {
        return R.string.media_wechat_title;
    }

    @Override
    public void startScan() {
        pending = TYPES.length;
        for (final int type : TYPES) {
            final ItemBatch batch = batchOf(type);
            batch.getItems().clear();
            batch.setTotal(0);
            boolean started = CacheCleaner.clean(this, type, new CacheCallback() {
                @Override
                public void onResult(int scanned, long size, List<CacheItem2> items) {
                    if (items != null) {
                        batch.getItems().addAll(items);
                    }
                    batch.setTotal(size);
                    onTypeScanned();
                }
            });
            if (!started) {
                onTypeScanned();
            }
        }
    }

    private static ItemBatch batchOf(int type) {
        switch (type) {
            case 1:
                return picCleanState;
            case 4:
                return videoCleanState;
            case 16:
                return emojiCleanState;
            case 2:
                return voiceCleanState;
            default:
                return fileCleanState;
        }
    }

    private void onTypeScanned() {
        if (--pending > 0 || isFinishing()) {
            return;
        }
        long total = picCleanState.getTotal() + videoCleanState.getTotal() + emojiCleanState.getTotal()
                + voiceCleanState.getTotal() + fileCleanState.getTotal();
        NewMainFragment.weChatJunkStats.setPictureSize(picCleanState.getTotal());
        NewMainFragment.weChatJunkStats.setVideoSize(videoCleanState.getTotal());
        NewMainFragment.weChatJunkStats.setVoiceSize(voiceCleanState.getTotal());
        NewMainFragment.weChatJunkStats.setFileSize(fileCleanState.getTotal());
        NewMainFragment.weChatJunkStats.setTotalSize(total);
        NewMainFragment.weChatScanResult.setImageSize(picCleanState.getTotal());
        NewMainFragment.weChatScanResult.setVideoSize(videoCleanState.getTotal());
        NewMainFragment.weChatScanResult.setEmojiSize(emojiCleanState.getTotal());
        NewMainFragment.weChatScanResult.setVoiceSize(voiceCleanState.getTotal());
        NewMainFragment.weChatScanResult.setOtherSize(fileCleanState.getTotal());
        NewMainFragment.weChatScanResult.setTotalSize(total);
        showResult();
    }

    @Override
    public void showRows() {
        addRow(R.string.media_cat_pictures, sizeOf(picCleanState), opener(1));
        addRow(R.string.media_cat_videos, sizeOf(videoCleanState), opener(4));
        addRow(R.string.media_cat_emoji, sizeOf(emojiCleanState), opener(16));
        addRow(R.string.media_cat_voice, sizeOf(voiceCleanState), opener(2));
        addRow(R.string.media_cat_files, sizeOf(fileCleanState), opener(8));
    }

    private View.OnClickListener opener(final int type) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CleanChatActivity.startWithTab(WeChatCleanActivity.this, type);
            }
        };
    }
}
