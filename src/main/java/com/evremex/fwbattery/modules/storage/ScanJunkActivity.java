package com.evremex.fwbattery.modules.storage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.fwbattery.junkclean.LeritasService;
import com.evremex.fwbattery.junkclean.view.JunkCleanProgressBar;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.view.bubble.BubbleView;
import com.gdx.fengwo.battery.R;
import com.quaveza.AbstractMediaItem;
import com.quaveza.BatteryStatusHelper;
import com.quaveza.StringDecoder;
import com.quaveza.StoragePaths;
import org.greenrobot.eventbus.EventBus;
import com.quaveza.AdConfig;
import com.quaveza.ScanCallback;
import com.quaveza.AdRegistry;
import com.quaveza.SystemInfo;
import com.quaveza.Scheduler;
import com.quaveza.AppContext;
import com.quaveza.MessageEvent;
import com.quaveza.PackageUtils;
import com.quaveza.PreferenceStore;
import com.quaveza.ItemState;
import com.quaveza.SizeFormatter;
import com.quaveza.BooleanCallback;
import com.quaveza.Logger5;
import com.quaveza.FontProvider;
import com.quaveza.EventTracker;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 垃圾清理
 */
public class ScanJunkActivity extends AbstractBaseActivity implements View.OnClickListener,BooleanCallback {

    public static int scanMode = 0;
    public Toolbar toolbar;
    public Toolbar junkToolbar;
    public TextView totalSizeView;
    public TextView sizeUnitView;
    public TextView junkPathView;
    public JunkCleanProgressBar cleanBar;
    public Handler uiHandler;
    public BubbleView bubbleView;
    public long junkBytes;
    public static long activityStartTime;

    //用于显示清理前扫描结果
    public List<JunkGroup> junkGroups = new CopyOnWriteArrayList<>();

    public TextView usableSizeView;

    public SparseArray<List<AbstractMediaItem>> mJunks = new SparseArray<>();

    public List<String> junkPaths = new ArrayList<>();

    public SparseBooleanArray categoryEnabled = new SparseBooleanArray(5);

    public long scanStartMillis = 0L;
    public volatile boolean scanning = false;
    public boolean scanFinished = false;

    public Random random = new Random();
    public ObjectAnimator rotateAnimator;
    public ImageView scanView;
    public long cacheBytes = 0;
    public long otherBytes = 0;
    public boolean fromExternal = false;
    public Runnable scanTimeoutTask = new Runnable() {
        @Override
        public void run() {
            Logger5.log(StringDecoder.decode(""));
            if (scanning) {
                scanning = false;
                LeritasService.resetScanState();
            }
            showScanSummary();
        }
    };
    public boolean memoryScanned;
    public ValueAnimator sizeAnimator;
    public static int finalProgress;
    public boolean autoFinish=true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra(StringDecoder.decode("")))) {
            if (getIntent().getBooleanExtra(StringDecoder.decode(""), false)) {
                AdRegistry.preload(AdConfig.AdSlotIds.JUNK_CLEAN);
            }
            EventTracker.trackWithParam(StringDecoder.decode(""),
                    Pair.create(StringDecoder.decode(""),
                            StringDecoder.decode("")));
        }
        getIntent().getIntExtra(StringDecoder.decode(""), 0);
        activityStartTime = System.currentTimeMillis();
        getIntent().getStringExtra(StringDecoder.decode(""));
        scanMode = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        EventTracker.trackPageStart(StringDecoder.decode(""));
        setContentView(R.layout.layout_activity_scanjunk);
        toolbar = (Toolbar) findViewById(R.id.id_toolbar);
        junkToolbar = (Toolbar) findViewById(R.id.junk_clean_toobar);
        toolbar.setTitle(StringDecoder.decode(""));
        toolbar.setTitleTextColor(Color.WHITE);
        junkToolbar.setTitle(getString(R.string.label_junk_clean));
        junkToolbar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(0);
            junkToolbar.setElevation(0);
        }
        setSupportActionBar(toolbar);
        setSupportActionBar(junkToolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        uiHandler = new Handler();
        findViewById(R.id.main_clean_layout);

        totalSizeView = (TextView) findViewById(R.id.total_size_view);
        totalSizeView.setTypeface(FontProvider.getNumberFont());
        totalSizeView.setText(StringDecoder.decode(""));

        sizeUnitView = (TextView) findViewById(R.id.size_unit_view);

        junkPathView = (TextView) findViewById(R.id.junkpath);
        usableSizeView = (TextView) findViewById(R.id.usablesize);

        TextView scanContentView = (TextView) findViewById(R.id.tv_scan_content);
        findViewById(R.id.info_layout);

        cleanBar = (JunkCleanProgressBar) findViewById(R.id.junk_clean_bar);

        bubbleView = (BubbleView) findViewById(R.id.bbv);
        scanView = (ImageView) findViewById(R.id.scan_view);
        fromExternal = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        if(fromExternal){
            cleanBar.setVisibility(View.VISIBLE);
        }
        startScan();

        handleIntent(getIntent());
        EventTracker.trackPageShow(StringDecoder.decode(""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(TAG, StringDecoder.decode(""));

        for (JunkGroup junkGroup : junkGroups) {
            for (AbstractMediaItem abstractMediaItem : junkGroup.items) {
                abstractMediaItem.recycleBitmap();
            }
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (scanning) {
            scanning = false;
            LeritasService.resetScanState();
        }
        if (null != cleanBar) {
            cleanBar.stopAnimation();
        }
        if (null != rotateAnimator) {
            rotateAnimator.cancel();
        }
        if (null != bubbleView) {
            bubbleView.stopAnimations();
            bubbleView = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        switch (i) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventTracker.trackWithParam(StringDecoder.decode(""),
                Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public final void tryOpenDetail() {
        if (scanning) {
            cleanBar.setEnabled(false);
            cleanBar.setAlpha(0.8f);
        } else {
            if (1 == scanMode) {
                EventTracker.trackClick(StringDecoder.decode(""));
            }
            EventTracker.trackClick(StringDecoder.decode(""));
            cleanBar.setEnabled(true);
            cleanBar.setAlpha(1.0f);
            NewMainFragment.lastBoostMillis = junkBytes;
            Intent intent = new Intent(this, ScanDetialJunkActivity.class)
                    .putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                    .putExtra(StringDecoder.decode(""), true)
                    .putExtra(StringDecoder.decode(""), junkBytes);
            startActivity(intent);
            finish();
        }
    }

    public final void startCleanProgress() {
        cleanBar.animateProgress(0, 95, 30000);
        cleanBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tryOpenDetail();
            }
        });
    }

    public class ScanListener extends ScanCallback {
        @Override
        public void onScanPath(final String item) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!scanning) {
                        Logger5.log(StringDecoder.decode(""));
                        return;
                    }
                    junkPathView.setText(getString(R.string.scan, item));
                }
            });
        }

        @Override
        public void onMemoryScanned(int progress, List<AbstractMediaItem> items) {
            if (junkGroups.size() <= 4) {
                return;
            }
            updateGroup(4, progress, items);
            refreshTotals();
        }

        @Override
        public void onAppCacheScanned(int progress, List<AbstractMediaItem> items) {
            updateGroup(0, progress, items);
            refreshTotals();
        }

        @Override
        public void onApkScanned(int progress, List<AbstractMediaItem> items) {
            updateGroup(2, progress, items);
            refreshTotals();
        }

        @Override
        public void onResidualScanned(int progress, List<AbstractMediaItem> items) {
            int idx;
            if (1 == scanMode) {
                if (junkGroups.size() <= 2) {
                    return;
                }
                idx = 2;
            } else {
                idx = 3;
            }
            if (!BatteryStatusHelper.isMemoryBoosted() && !memoryScanned) {
                memoryScanned = true;
                AbstractMediaItem memItem = new AbstractMediaItem() {
                    @Override
                    public Drawable getDrawable() {
                        return null;
                    }

                    @Override
                    public Bitmap getBitmap() {
                        return null;
                    }

                    @Override
                    public String getName() {
                        return null;
                    }

                    @Override
                    public String getPath() {
                        return null;
                    }

                    @Override
                    public long getSize() {
                        return NewMainFragment.totalMemoryBytes;
                    }

                    @Override
                    public boolean isCleanable() {
                        return false;
                    }

                    @Override
                    public void clean() {

                    }
                };
                memItem.setSelected(true);
                items.add(memItem);
            }
            updateGroup(idx, progress, items);
            refreshTotals();
        }

        @Override
        public void onAdCacheScanned(int progress, List<AbstractMediaItem> items) {
            updateGroup(1, progress, items);
            refreshTotals();
        }

        public final void refreshTotals() {
            long size = 0;
            for (JunkGroup junkGroup : junkGroups) {
                size += junkGroup.size;
            }
            junkBytes = size;
            final String[] sizes = SizeFormatter.splitSize(size);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (sizeAnimator != null && sizeAnimator.isRunning()) {
                        sizeAnimator.cancel();
                    }
                    float f = Float.parseFloat(sizes[0]);
                    float currentTotalSize = Float.parseFloat(totalSizeView.getText().toString());
                    if (!sizeUnitView.getText().toString().equals(sizes[1])) {
                        currentTotalSize = 1;
                    }
                    sizeAnimator = ValueAnimator.ofFloat(currentTotalSize, f);
                    sizeAnimator.setDuration(1500);
                    sizeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            String sizeStr = new DecimalFormat(SizeFormatter.getPattern((Float) animation.getAnimatedValue()),
                                    new DecimalFormatSymbols(Locale.US)).format((double) (Float) animation.getAnimatedValue());
                            totalSizeView.setText(sizeStr);
                            sizeUnitView.setText(sizes[1]);
                        }
                    });
                    sizeAnimator.start();
                }
            });
        }

        @Override
        public void onScanFinished() {
            if (!scanning || scanFinished) {
                return;
            }
            uiHandler.removeCallbacks(scanTimeoutTask);
            scanning = false;
            Logger5.log(StringDecoder.decode(""));
            EventTracker.trackProperty(StringDecoder.decode(""),
                    (System.currentTimeMillis() - activityStartTime) / 1000 + "");
            showScanSummary();
        }

        public final void updateGroup(int idx, int progress, List<AbstractMediaItem> items) {
            junkGroups.get(idx).items = items;
            junkGroups.get(idx).size = LeritasService.sumSize(items);
            if (progress >= 100) {
                junkGroups.get(idx).complete = true;
                junkGroups.get(idx).allChecked = junkGroups.get(idx).isAllChecked();
                junkGroups.get(idx).noneChecked = junkGroups.get(idx).isNoneChecked();
            }
        }
    }

    public final void showScanSummary() {
        long durationSeconds = (System.currentTimeMillis() - scanStartMillis) / 1000;
        EventTracker.trackValue(StringDecoder.decode(""), null, durationSeconds);
        StringBuilder junkList = new StringBuilder();
        junkList.append(StringDecoder.decode(""));
        long junkTotal = 0;
        long cleanableTotal = 0;
        for (JunkGroup junkGroup : junkGroups) {
            junkGroup.reported = true;
            junkTotal += junkGroup.size;
            junkList.append(junkGroup.size / 1024).append(StringDecoder.decode(""));
            for (AbstractMediaItem item : junkGroup.items) {
                if (item.isSelected()) {
                    cleanableTotal += item.getSize();
                }
            }
        }
        junkList.replace(junkList.length() - 1, junkList.length(), StringDecoder.decode(""));
        junkList.insert(0, junkTotal / 1024);
        EventTracker.trackValue(StringDecoder.decode(""), junkList.toString(), 0L);
        final String[] sizes = SizeFormatter.splitSize(cleanableTotal);
        String[] sizesFormat = SizeFormatter.splitSizeForReport(cleanableTotal);
        EventTracker.trackProperty(StringDecoder.decode(""), sizesFormat[0] + sizesFormat[1]);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventTracker.trackCount(StringDecoder.decode(""));
                EventTracker.trackEvent(StringDecoder.decode(""));
                junkPathView.setText(R.string.junk_search_finish);
                int finishPregress = 0;
                if (cleanBar.isAnimating()) {
                    cleanBar.stopAnimation();
                    finishPregress = finalProgress;
                } else {
                    finishPregress = (int) (Math.random() * (87 - 65) + 65);
                }
                cleanBar.animateProgress(finishPregress, 100, 800);
                cleanBar.setAnimaEndListener(new JunkCleanProgressBar.AnimaEndListener() {
                    @Override
                    public void onAnimaEnd(final boolean isFinish) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinish) {
                                    float f = Float.parseFloat(sizes[0]);
                                    EventBus.getDefault().post(new MessageEvent(102, sizes));
                                    String showText = String.format(StringDecoder.decode(""), getString(R.string.clean_now), f + sizes[1]);
                                    cleanBar.setShowText(showText);
                                    cleanBar.setEnabled(true);
                                    cleanBar.setAlpha(1.0f);
                                    rotateAnimator.cancel();
                                    if (bubbleView!= null) {
                                        bubbleView.stopAnimations();
                                    }
                                    if (!fromExternal) {
                                        TimerTask task = new TimerTask() {
                                            @Override
                                            public void run() {
                                                if(autoFinish) {
                                                    tryOpenDetail();
                                                }
                                            }
                                        };

                                        uiHandler.postDelayed(task, 2 * 1000);
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    public final void checkScanResult() {
        Scheduler.runInBackground(new Runnable() {
            @Override
            public void run() {
                junkPaths = PackageUtils.getInstalledPackages(AppContext.get(), false);
            }
        });

    }

    @Override
    public void onResult(boolean isSuccess) {
        long tmpSize = 0;
        for (JunkGroup junkGroup : junkGroups) {
            for (AbstractMediaItem item : junkGroup.items) {
                if (item.isSelected()) {
                    tmpSize += item.getSize();
                }
            }
        }
        if (cleanBar.isAnimating()) {
            cleanBar.stopAnimation();
        }
        final String sizes[] = SizeFormatter.splitSize(tmpSize);
        float f = Float.parseFloat(sizes[0]);
        String showText = String.format(StringDecoder.decode(""), getString(R.string.clean_now), f + sizes[1]);
        cleanBar.setShowText(showText);
    }

    @Override
    public void onClick(View v) {

    }

    public final void handleIntent(Intent it) {
        if (null != it) {
            boolean showNote = it.getBooleanExtra(StringDecoder.decode(""), false);
            if (showNote) {
                EventTracker.trackValue(it.getStringExtra(StringDecoder.decode("")), null, null);
                EventTracker.trackEventWithArgs(StringDecoder.decode(""), null, null, null);
                EventTracker.trackValue(StringDecoder.decode(""), null, null);
            }
            it.getStringExtra(StringDecoder.decode(""));
        }
    }

    public final void startScan() {
        rotateAnimator = ObjectAnimator.ofFloat(scanView, StringDecoder.decode(""),
                0, 360);
        rotateAnimator.setDuration(2000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.start();
        cleanBar.setEnabled(false);
        cleanBar.setAlpha(0.8f);
        for (int i = 0; i <= ItemState.MEMORY.ordinal(); i++) {
            categoryEnabled.put(i, true);
        }
        junkGroups.add(new JunkGroup(getString(R.string.app_cache_junk)));
        junkGroups.add(new JunkGroup(getString(R.string.ad_cache_junk)));
        if (0 == scanMode) {
            junkGroups.add(new JunkGroup(getString(R.string.apk_cache_junk)));
        } else {
            categoryEnabled.put(ItemState.APK.ordinal(), false);
        }
        junkGroups.add(new JunkGroup(getString(R.string.res_cache_junk)));
        boolean hasMemJunk = false;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && 0 == scanMode && isMemoryScanDue()) {
            junkGroups.add(new JunkGroup(getString(R.string.mem_cache_junk)));
            hasMemJunk = true;
        }

        if (!hasMemJunk) {
            categoryEnabled.put(ItemState.MEMORY.ordinal(), false);
        }


        bubbleView.post(new Runnable() {
            @Override
            public void run() {
                if (bubbleView != null) {
                    bubbleView.setCenterView(findViewById(R.id.ll));
                    bubbleView.startBubbleAnimation(50);
                }
            }
        });
        startCleanProgress();
        uiHandler.postDelayed(scanTimeoutTask, 30000);
        LeritasService.startScan(categoryEnabled, new ScanListener());
        scanStartMillis = System.currentTimeMillis();
        scanning = true;
        scanJunkFiles();
    }

    // true when the stored timestamp is more than 30 minutes old
    public static boolean isMemoryScanDue() {
        long sysTime = System.currentTimeMillis();
        long time = PreferenceStore.getLong(StringDecoder.decode(""), 0L);
        if (sysTime - time > 30 * 60 * 1000) {
            return true;
        }
        return false;
    }

    public static class JunkGroup {
        public List<AbstractMediaItem> items = new CopyOnWriteArrayList<>();
        public long size;
        public boolean reported;
        public boolean complete;
        public boolean allChecked = true;
        public boolean noneChecked = false;

        public JunkGroup(String name) {
        }

        public boolean isAllChecked() {
            boolean hasUncheked = false;
            for (AbstractMediaItem item : items) {
                if (!item.isSelected()) {
                    hasUncheked = true;
                    break;
                }
            }
            allChecked = !hasUncheked;
            return allChecked;
        }

        public boolean isNoneChecked() {
            boolean noneChecked = true;
            for (AbstractMediaItem item : items) {
                if (item.isSelected()) {
                    noneChecked = false;
                    break;
                }
            }
            this.noneChecked = noneChecked;
            return noneChecked;
        }
    }

    public final void scanJunkFiles() {
        Scheduler.runInBackground(new Runnable() {
            @Override
            public void run() {
                for (String path : StoragePaths.getPaths()) {
                    cacheBytes += SystemInfo.getTotalBytes(path);
                    otherBytes += SystemInfo.getUsedBytes(path);
                }
                final String summary =SizeFormatter.formatSize(otherBytes) +
                        StringDecoder.decode("") + SizeFormatter.formatSize(cacheBytes);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        usableSizeView.setText(summary);
                        checkScanResult();
                    }
                });
            }
        });
    }




}
