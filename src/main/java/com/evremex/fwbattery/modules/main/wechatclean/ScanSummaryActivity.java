package com.evremex.fwbattery.modules.main.wechatclean;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.fragment.ChatScanResult;
import com.gdx.fengwo.battery.R;
import com.quaveza.CacheItem2;
import com.quaveza.ItemBatch;
import com.quaveza.SizeFormatter;
import com.quaveza.WeChatJunkStats;

/**
 * Base of the chat and short video scan pages: a total size, a scan status and one row per kind
 * of junk that opens its detail page.
 */
public abstract class ScanSummaryActivity extends AbstractBaseActivity {

    public TextView totalText;
    public TextView statusText;
    public View progressBar;
    public ViewGroup rows;

    /** File types of a chat scan's batches and tabs, in row order: pictures, videos, emoji, voice, files. */
    public static final int[] CHAT_TYPES = {1, 4, 16, 2, 8};
    /**
     * Indexed alongside CHAT_TYPES, so both arrays must keep the same length and order.
     */
    private static final int[] CHAT_ROW_NAMES = {R.string.media_cat_pictures, R.string.media_cat_videos,
            R.string.media_cat_emoji, R.string.media_cat_voice, R.string.media_cat_files};

    /** Opens the detail page of a chat scan at the tab of a file type. */
    public interface TabOpener {
        void open(int fileType);
    }

    /**
     * Set once a result is shown; from then on every resume rebuilds the rows so their sizes
     * follow the batches.
     */
    public boolean scanned;
    private long shownTotal;

    /** Title of the page. */
    public abstract int getTitleRes();

    /** Starts the scan; call {@link #showResult} when it is done. */
    public abstract void startScan();

    /** Adds the rows of the scan result (sizes as they are now). */
    public abstract void showRows();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.media_activity_scan_summary);
        Toolbar toolbar = findViewById(R.id.media_toolbar);
        toolbar.setTitle(getTitleRes());
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        totalText = findViewById(R.id.media_tv_total);
        statusText = findViewById(R.id.media_tv_status);
        progressBar = findViewById(R.id.media_pb_scan);
        rows = findViewById(R.id.media_ll_rows);
        // Shows a zero total until the scan reports.
        totalText.setText(SizeFormatter.formatSize(0));
        startScan();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first result there are no rows to refresh.
        if (scanned) {
            showResult();
        }
    }

    /** Ends the scanning state and shows the rows; the total is the sum of the rows. */
    public void showResult() {
        scanned = true;
        statusText.setText(R.string.media_scan_done);
        progressBar.setVisibility(View.GONE);
        // Rows and total are rebuilt from scratch, so repeated calls do not add up.
        rows.removeAllViews();
        shownTotal = 0;
        showRows();
        // This total is the sum of the row sizes passed to addRow, not the batches' stored totals.
        totalText.setText(SizeFormatter.formatSize(shownTotal));
    }

    /** Size of the files of a batch still listed (deleted ones are gone from it). */
    public static long sizeOf(ItemBatch batch) {
        long size = 0;
        // Sums the listed items instead of reading getTotal(), so the size matches the items
        // currently in the batch.
        for (CacheItem2 item : batch.getItems()) {
            size += item.getSize();
        }
        return size;
    }

    /** Puts the totals of a chat scan's batches (in CHAT_TYPES order) in the main screen's records, then shows the result. */
    public void showChatResult(ItemBatch[] batches, WeChatJunkStats stats, ChatScanResult result) {
        // batches needs at least five entries in CHAT_TYPES order. Index 2 (emoji) counts toward
        // the totals but has no field of its own in stats.
        long total = 0;
        for (ItemBatch batch : batches) {
            total += batch.getTotal();
        }
        stats.setPictureSize(batches[0].getTotal());
        stats.setVideoSize(batches[1].getTotal());
        stats.setVoiceSize(batches[3].getTotal());
        stats.setFileSize(batches[4].getTotal());
        stats.setTotalSize(total);
        result.setImageSize(batches[0].getTotal());
        result.setVideoSize(batches[1].getTotal());
        result.setEmojiSize(batches[2].getTotal());
        result.setVoiceSize(batches[3].getTotal());
        result.setOtherSize(batches[4].getTotal());
        result.setTotalSize(total);
        showResult();
    }

    /** Adds the rows of a chat scan's batches (in CHAT_TYPES order); a row opens its tab. */
    public void addChatRows(ItemBatch[] batches, final TabOpener opener) {
        // batches must not be longer than CHAT_TYPES or CHAT_ROW_NAMES.
        for (int i = 0; i < batches.length; i++) {
            // Copied to a final local so each row's listener keeps its own type.
            final int type = CHAT_TYPES[i];
            addRow(CHAT_ROW_NAMES[i], sizeOf(batches[i]), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    opener.open(type);
                }
            });
        }
    }

    /** Adds a row for one kind of junk. */
    public void addRow(int nameRes, long size, View.OnClickListener onClick) {
        View row = LayoutInflater.from(this).inflate(R.layout.media_item_scan_row, rows, false);
        ((TextView) row.findViewById(R.id.media_tv_row_name)).setText(nameRes);
        ((TextView) row.findViewById(R.id.media_tv_row_size)).setText(SizeFormatter.formatSize(size));
        // Adds to the total that showResult prints once showRows returns.
        shownTotal += size;
        row.setOnClickListener(onClick);
        rows.addView(row);
    }
}
