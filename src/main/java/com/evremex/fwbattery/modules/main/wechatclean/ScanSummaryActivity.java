package com.evremex.fwbattery.modules.main.wechatclean;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.CacheItem2;
import com.quaveza.ItemBatch;
import com.quaveza.SizeFormatter;

/**
 * Base of the chat and short video scan pages: a total size, a scan status and one row per kind
 * of junk that opens its detail page.
 */
public abstract class ScanSummaryActivity extends AbstractBaseActivity {

    public TextView totalText;
    public TextView statusText;
    public View progressBar;
    public ViewGroup rows;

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
        totalText.setText(SizeFormatter.formatSize(0));
        startScan();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scanned) {
            showResult();
        }
    }

    /** Ends the scanning state and shows the rows; the total is the sum of the rows. */
    public void showResult() {
        scanned = true;
        statusText.setText(R.string.media_scan_done);
        progressBar.setVisibility(View.GONE);
        rows.removeAllViews();
        shownTotal = 0;
        showRows();
        totalText.setText(SizeFormatter.formatSize(shownTotal));
    }

    /** Size of the files of a batch still listed (deleted ones are gone from it). */
    public static long sizeOf(ItemBatch batch) {
        long size = 0;
        for (CacheItem2 item : batch.getItems()) {
            size += item.getSize();
        }
        return size;
    }

    /** Adds a row for one kind of junk. */
    public void addRow(int nameRes, long size, View.OnClickListener onClick) {
        View row = LayoutInflater.from(this).inflate(R.layout.media_item_scan_row, rows, false);
        ((TextView) row.findViewById(R.id.media_tv_row_name)).setText(nameRes);
        ((TextView) row.findViewById(R.id.media_tv_row_size)).setText(SizeFormatter.formatSize(size));
        shownTotal += size;
        row.setOnClickListener(onClick);
        rows.addView(row);
    }
}
