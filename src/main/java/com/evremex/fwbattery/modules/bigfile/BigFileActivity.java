package com.evremex.fwbattery.modules.bigfile;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evremex.bigfile.ui.BigFileIgnoreListActivity;
import com.evremex.fwbattery.view.bubble.BubbleView;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.gdx.fengwo.battery.R;
import com.elvevio.common.base.BaseActivity;
import com.quaveza.AnimationEndListener;
import com.quaveza.StringDecoder;
import com.quaveza.Thresholds;
import com.quaveza.ThrowingAction;
import com.quaveza.EventDispatcher;
import com.quaveza.PathNormalizer;
import com.quaveza.ConfirmDialog2;
import com.quaveza.ScanEvents;
import com.quaveza.Scheduler;
import com.quaveza.FileListAdapter;
import com.quaveza.PreferenceStore;
import com.quaveza.SizeFormatter;
import com.quaveza.CacheEntry2;
import com.quaveza.DialogHelper;
import com.quaveza.FileScanner;
import com.quaveza.StatsLogger;
import com.quaveza.AppDatabase;
import com.quaveza.EventTracker;
import com.quaveza.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BigFileActivity extends BaseActivity implements View.OnClickListener, FileScanner.ScanListener {
    public TextView totalSizeText;
    public TextView unitText;
    public TextView findFilesText;
    public TextView foundCountText;
    public TextView ignoreButton;
    public TextView deleteButton;
    public TextView backButton;
    public RecyclerView recyclerView;
    public FileListAdapter adapter;
    public ImageView selectAllButton;
    public Toolbar toolbar;
    public long totalScannedSize = 0;
    public Handler handler;
    public BubbleView bubbleView;
    public ObjectAnimator spinAnimator;
    public MenuItem refreshMenuItem;
    public MenuItem whiteListMenuItem;
    public RelativeLayout emptyLayout;
    public int foundCount = 0;
    public static long startTime;

    public Subscription disposables = new Subscription();

    public RotateAnimation rotateAnimation = new RotateAnimation(0, 360);

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_big_files_new);
        getWindow().setStatusBarColor(getResources().getColor(R.color.theme_primary));

        handler = new Handler();
        bindViews();
        setupToolbar();
        PreferenceStore.put(StringDecoder.decode(""), PreferenceStore.get(StringDecoder.decode(""), 0) + 1);
        PreferenceStore.put(StringDecoder.decode(""), System.currentTimeMillis());

        EventDispatcher.getDefault().register(this);
        PreferenceStore.put(StringDecoder.decode(""), System.currentTimeMillis());
        EventTracker.logScreen(StringDecoder.decode(""));
        startTime = System.currentTimeMillis();
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_big_file, menu);
        refreshMenuItem = menu.findItem(R.id.iv_refresh);
        whiteListMenuItem = menu.findItem(R.id.iv_whiteList);
        FileScanner.getInstance().setListener(this);
        FileScanner.getInstance().setSlowMode(true);
        startScan(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.iv_refresh) {
            startScan(true);
            EventTracker.logAction(StringDecoder.decode(""));
            return true;
        } else if (itemId != R.id.iv_whiteList) {
            return super.onOptionsItemSelected(item);
        } else {
            EventTracker.logAction(StringDecoder.decode(""));
            startActivity(new Intent(this, BigFileIgnoreListActivity.class));
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
        FileScanner.getInstance().setSlowMode(false);
        FileScanner.getInstance().setListener(null);
        disposables.dispose();
        if (bubbleView != null) {
            bubbleView.stopAnimations();
            bubbleView = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScanEvents.ScanCompleteEvent scanCompleteEvent) {
        if (scanCompleteEvent != null && adapter != null) {
            emptyLayout.setVisibility(View.GONE);
            AppDatabase.getInstance().getRecordDao().insertAll(scanCompleteEvent.getItems());
            adapter.removeItems(scanCompleteEvent.getItems());
            resetControls();
            long j = 0;
            int count = 0;
            for (CacheEntry2 item : adapter.getItems()) {
                if (!item.isSelected()) {
                    count++;
                    j += item.getSize();
                    showSize(SizeFormatter.splitSizeWithUnit(j), count);
                }
            }
        }
    }

    public final void bindViews() {
        toolbar = findViewById(R.id.id_toolbar);
        totalSizeText = findViewById(R.id.tv_total_size);
        unitText = findViewById(R.id.tv_unit);
        findFilesText = findViewById(R.id.tv_find_files);
        foundCountText = findViewById(R.id.tv_find_files_1);
        recyclerView = findViewById(R.id.rv_files);
        ignoreButton = findViewById(R.id.tv_ignore);
        deleteButton = findViewById(R.id.tv_delete);
        selectAllButton = findViewById(R.id.iv_select_all);
        backButton = findViewById(R.id.tv_back);
        emptyLayout = findViewById(R.id.rl_empty);
        bubbleView = findViewById(R.id.bbv);
        bubbleView.setCenterView(totalSizeText);

        adapter = new FileListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new FileListAdapter.OnItemClickListener() {
            public void onItemClick(View view, CacheEntry2 fileScanEntry, int position) {
                if (adapter == null) {
                    return;
                }
                if (adapter.getSelectedItems().size() > 0) {
                    if (adapter.getSelectedItems().size() < adapter.getItems().size()) {
                        setSelectAll(false);
                    } else {
                        setSelectAll(true);
                    }
                } else {
                    setSelectAll(false);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        ignoreButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        selectAllButton.setOnClickListener(this);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ignore) {
            EventTracker.logAction(StringDecoder.decode(""));
            if (adapter.getSelectedCount() == 0) {
                return;
            }
            StatsLogger.log(StringDecoder.decode(""), adapter.getSelectedItems().size());
            AppDatabase.getInstance().getIgnoreDao().insertAll(adapter.getSelectedItems());
            AppDatabase.getInstance().getRecordDao().deleteAll(adapter.getSelectedItems());
            adapter.removeItems(adapter.getSelectedItems());
            adapter.clearSelection();
            computeTotalSize();
            updateWhiteListState();
        }

        if (v.getId() == R.id.tv_delete) {
            StatsLogger.log(StringDecoder.decode(""), adapter.getSelectedItems().size());
            EventTracker.logAction(StringDecoder.decode(""));
            if (adapter.getSelectedCount() == 0) {
                return;
            }
            ConfirmDialog2 dialog = new ConfirmDialog2(this, new ConfirmDialog2.ConfirmCallback() {
                @Override
                public void onDelete() {
                    Message m = new Message();
                    m.what = 20201014;
                    m.obj = adapter.getSelectedItems();
                    EventDispatcher.getDefault().post(m);
                    adapter.removeItems(adapter.getSelectedItems());
                    AppDatabase.getInstance().getRecordDao().deleteAll(adapter.getSelectedItems());
                    computeTotalSize();
                    updateWhiteListState();
                    // Files are removed from storage in the background, then the selection is cleared.
                    disposables.add(Scheduler.runAsync(new Runnable() {
                        @Override
                        public void run() {
                            PathNormalizer.deleteFiles(new ArrayList<>(adapter.getSelectedItems()));
                        }
                    }).onComplete(new ThrowingAction() {
                        @Override
                        public void run() throws Exception {
                            if (adapter != null) {
                                adapter.clearSelection();
                            }
                        }
                    }));
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        }
        if (v.getId() == R.id.tv_back) {
            EventTracker.logAction(StringDecoder.decode(""));
            onBackPressed();
        }
        if (v.getId() == R.id.iv_select_all) {
            if (allSelected) {
                setSelectAll(false);
                adapter.clearSelection();
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                notifyUnselectedItems();
            } else {
                setSelectAll(true);
                adapter.clearSelection();
                adapter.selectAllFiles();
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                notifyUnselectedItems();
            }
        }
    }

    public final void notifyUnselectedItems() {
        if (adapter != null && adapter.getItems() != null) {
            Iterator it = adapter.getItems().iterator();
            while (it.hasNext()) {
                CacheEntry2 item = (CacheEntry2) it.next();
                if (!item.isSelected()) {
                    adapter.notifyItemChanged(adapter.getItems().indexOf(item));
                }
            }
        }
    }

    public final void resetControls() {
        startBubbleAnimation();
        ignoreButton.setEnabled(true);
        deleteButton.setEnabled(true);
        whiteListMenuItem.setEnabled(true);
        refreshMenuItem.setEnabled(true);
        selectAllButton.setEnabled(true);
        sortBySizeDesc();
        adapter.notifyDataSetChanged();
    }

    public final void updateWhiteListState() {
        List<CacheEntry2> items = adapter.getItems();
        if (adapter.getItemCount() == 0 || (adapter.getItemCount() == 1 && items.get(0).isSelected())) {
            whiteListMenuItem.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        final String[] strArr = getSelectedSizeText();
        if (strArr[0].startsWith(StringDecoder.decode(""))) {
            exitToMain();
            return;
        }
        DialogHelper.show(this, R.drawable.ic_big_file_back_icon, StringDecoder.decode("") + strArr[0] + strArr[1] + StringDecoder.decode(""), new DialogHelper.ConfirmListener() {
            public void onConfirm() {
                EventTracker.logEvent(StringDecoder.decode(""));
            }
        }, new DialogHelper.CancelListener() {
            public void onCancel() {
                EventTracker.logEvent(StringDecoder.decode(""));
                exitToMain();
            }
        });
        EventTracker.logEvent(StringDecoder.decode(""));
    }

    @Override
    public void onPause() {
        super.onPause();
        long j = (System.currentTimeMillis() - startTime) / 1000;
        EventTracker.logValue(StringDecoder.decode(""), "" + j);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void exitToMain() {
        long j = (System.currentTimeMillis() - startTime) / 1000;
        EventTracker.logValue(StringDecoder.decode(""), "" + j);
        FileScanner.getInstance().setCancelled(true);
        if (!(spinAnimator == null || !spinAnimator.isRunning() || spinAnimator == null)) {
            spinAnimator.cancel();
        }
        if (!MainActivity.isVisible) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    public final void startBubbleAnimation() {
        handler.postDelayed(new Runnable() {
            public void run() {
                if (bubbleView != null) {
                    bubbleView.stopAnimations();
                    bubbleView = null;
                }
            }
        }, 2000);
        if (!(spinAnimator == null || !spinAnimator.isRunning() || spinAnimator == null)) {
            spinAnimator.cancel();
        }
        final ValueAnimator fadeOut = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f}).setDuration(500);
        ValueAnimator pulseAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 1.2f}).setDuration(100);
        final ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f}).setDuration(500);

        pulseAnimator.addListener(new AnimationEndListener() {
            public void onAnimationEnd(Animator animation) {
                fadeOut.start();
            }
        });
        pulseAnimator.start();
        fadeOut.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                ((Float) animation.getAnimatedValue()).floatValue();
            }
        });
        fadeOut.addListener(new AnimationEndListener() {
            public void onAnimationEnd(Animator animation) {
                fadeInAnimator.start();
            }
        });
        fadeInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        fadeInAnimator.setInterpolator(new OvershootInterpolator(1.2f));
    }

    public final void computeTotalSize() {
        long j = 0;
        int count = 0;
        for (CacheEntry2 item : adapter.getItems()) {
            if (!item.isSelected()) {
                count++;
                j += item.getSize();
            }
        }
        showSize(SizeFormatter.splitSizeWithUnit(j), count);
    }

    public final void sortBySizeDesc() {
        if (adapter != null) {
            Collections.sort(adapter.getItems(), new Comparator<CacheEntry2>() {
                public int compare(CacheEntry2 o1, CacheEntry2 o2) {
                    return -Long.valueOf(o1.getSize()).compareTo(Long.valueOf(o2.getSize()));
                }
            });
        }
    }

    public final String[] getSelectedSizeText() {
        long j = 0;
        if (adapter != null) {
            for (CacheEntry2 item : adapter.getItems()) {
                if (!item.isSelected()) {
                    j += item.getSize();
                }
            }
        }
        return SizeFormatter.splitSizeWithUnit(j);
    }

    public boolean allSelected = false;

    public final void setSelectAll(boolean z) {
        if (z) {
            allSelected = true;
            selectAllButton.setImageResource(R.drawable.am_icon_selected_yes);
            return;
        }
        allSelected = false;
        selectAllButton.setImageResource(R.drawable.am_icon_selected_bg);
    }

    public final void startScan(boolean rescan) {
        // The size threshold for a big file depends on the device's total storage.
        long totalStorage = SizeFormatter.getTotalStorage(this);
        if (totalStorage <= 8589934592L) {
            Thresholds.chunkSize = 20971520L;
        } else if (totalStorage <= 17179869184L) {
            Thresholds.chunkSize = 20971520L;
        } else if (totalStorage <= 34359738368L) {
            Thresholds.chunkSize = 20971520L;
        } else if (totalStorage <= 68719476736L) {
            Thresholds.chunkSize = 20971520L;
        } else if (totalStorage <= 137438953472L) {
            Thresholds.chunkSize = 52428800L;
        } else if (totalStorage <= 274877906944L) {
            Thresholds.chunkSize = 104857600L;
        }
        totalScannedSize = 0;
        foundCount = 0;
        refreshMenuItem.setEnabled(false);
        whiteListMenuItem.setEnabled(false);
        selectAllButton.setEnabled(false);
        adapter.clearItems();
        long lastScanTime = PreferenceStore.get(StringDecoder.decode(""), 0L);
        totalSizeText.setText(StringDecoder.decode(""));
        unitText.setText(StringDecoder.decode(""));
        clearScanHint();
        deleteButton.setEnabled(false);
        ignoreButton.setEnabled(false);
        // A recent scan is reused unless a rescan was requested.
        if (System.currentTimeMillis() - lastScanTime < 1440000 && !rescan) {
            FileScanner.getInstance().dispatchCached();
            return;
        }
        FileScanner.getInstance().setCancelled(false);
        FileScanner.getInstance().startScan().execute();
    }

    @Override
    public void onScanFinished() {
        refreshMenuItem.setEnabled(true);
        long j = (System.currentTimeMillis() - startTime) / 1000;
        EventTracker.logValue(StringDecoder.decode(""), "" + j);
        findFilesText.setText(StringDecoder.decode(""));
        foundCountText.setText(getString(R.string.files_have_been_found, new Object[]{Integer.valueOf(foundCount)}));
        if (foundCount == 0) {
            updateWhiteListState();
            EventTracker.logAction(StringDecoder.decode(""));
            return;
        }
        resetControls();
    }

    public final void showSize(String[] strArr, int count) {
        try {
            totalSizeText.setText(strArr[0]);
            unitText.setText(strArr[1]);
            foundCountText.setText(getString(R.string.files_have_been_found, new Object[]{Integer.valueOf(count)}));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onItemFound(CacheEntry2 fileScanEntry) {
        foundCount++;
        totalScannedSize += fileScanEntry.getSize();
        String[] formatSize = SizeFormatter.splitSizeWithUnit(totalScannedSize);
        adapter.addItem(fileScanEntry);
        showSize(formatSize, foundCount);
        String[] formatSizeShort = SizeFormatter.splitSizeWithUnitShort(totalScannedSize);
        EventTracker.logValue(StringDecoder.decode(""), "" + formatSizeShort[0]);
        if (bubbleView != null) {
            bubbleView.generateBubbles(10);
        }
    }

    @Override
    public void onPathScanned(String path) {
        if (findFilesText != null && !TextUtils.isEmpty(path)) {
            findFilesText.setText(path);
        }
    }

    public final void clearScanHint() {

    }
}
