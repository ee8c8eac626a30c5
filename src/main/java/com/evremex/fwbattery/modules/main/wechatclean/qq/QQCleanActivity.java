/*
 * Scans QQ's folders on shared storage and sorts each file into one of five static batches, then
 * reports the totals through the shared summary page. startScan empties the batches on the main
 * thread and walks every folder on a background thread. When the walk ends it posts onScanned back
 * to the main thread, which fills the main screen's QQ records and lists the rows.
 */
package com.evremex.fwbattery.modules.main.wechatclean.qq;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.main.wechatclean.ScanSummaryActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.CacheItem2;
import com.quaveza.ItemBatch;
import com.quaveza.ThreadExecutor;

import java.io.File;
import java.util.Locale;

/** QQ clean: scans QQ's folders for pictures, videos, emoji, voice messages and received files. */
public class QQCleanActivity extends ScanSummaryActivity {

    /**
     * The batches stay in static fields after the page closes, and a new scan clears them before
     * refilling.
     */
    public static ItemBatch picCaches = new ItemBatch();
    public static ItemBatch videoCaches = new ItemBatch();
    public static ItemBatch emojiCaches = new ItemBatch();
    public static ItemBatch voiceCaches = new ItemBatch();
    public static ItemBatch fileCaches = new ItemBatch();

    /** QQ's folders on shared storage. */
    public static final String[] QQ_FOLDERS = {"tencent/MobileQQ", "tencent/QQfile_recv",
            "Android/data/com.tencent.mobileqq/Tencent/MobileQQ", "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"};

    @Override
    public int getTitleRes() {
        return R.string.media_qq_title;
    }

    @Override
    public void startScan() {
        for (ItemBatch batch : batches()) {
            batch.getItems().clear();
            batch.setTotal(0);
        }
        ThreadExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // If shared storage is not mounted nothing is walked, yet onScanned still runs, so
                // the page leaves its scanning state with empty rows.
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    for (String folder : QQ_FOLDERS) {
                        walk(new File(Environment.getExternalStorageDirectory(), folder));
                    }
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onScanned();
                    }
                });
            }
        });
    }

    private void walk(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for a missing or unreadable folder, so folders absent on this
        // device are skipped without error.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                walk(file);
            } else {
                ItemBatch batch = batchOf(file);
                batch.getItems().add(CacheItem2.create(file.getAbsolutePath(), file.length()));
                // Each file adds to its batch's running total as well as to its list, so the total
                // and the items stay in step.
                batch.setTotal(batch.getTotal() + file.length());
            }
        }
    }

    /** Sorts a QQ file by its folder and extension. */
    private static ItemBatch batchOf(File file) {
        String path = file.getAbsolutePath().toLowerCase(Locale.US);
        String name = file.getName().toLowerCase(Locale.US);
        // The order of the checks decides ties. A path containing emoji or emotion wins over any
        // extension, and pictures under the received-files folder fall through to files. For
        // example, tencent/QQfile_recv/a.jpg counts as a file, while an .mp4 under an emotion
        // folder counts as emoji. Paths and names are lowercased first, so A.JPG matches jpg.
        if (path.contains("emoji") || path.contains("emotion")) {
            return emojiCaches;
        } else if (name.endsWith(".amr") || name.endsWith(".slk") || name.endsWith(".silk")) {
            return voiceCaches;
        } else if (name.matches(".*\\.(mp4|3gp|mov|mkv|avi)$")) {
            return videoCaches;
        } else if (name.matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)$") && !path.contains("qqfile_recv")) {
            return picCaches;
        }
        return fileCaches;
    }

    private void onScanned() {
        // A scan that ends after the page is closed is dropped without writing the records.
        if (isFinishing()) {
            return;
        }
        showChatResult(batches(), NewMainFragment.qqJunkStats, NewMainFragment.qqScanResult);
    }

    /** The batches in row order (CHAT_TYPES). */
    private static ItemBatch[] batches() {
        return new ItemBatch[]{picCaches, videoCaches, emojiCaches, voiceCaches, fileCaches};
    }

    @Override
    public void showRows() {
        addChatRows(batches(), type -> CleanQQActivity.startWithTab(QQCleanActivity.this, type));
    }
}
