package com.evremex.fwbattery.modules.storage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evremex.fwbattery.junkclean.LeritasService;
import com.evremex.fwbattery.junkclean.view.JunkCleanProgressBar;
import com.evremex.fwbattery.junkclean.view.PinnedHeaderExpandableListView;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.whitelist.WhiteListActivity;
import com.evremex.fwbattery.view.JunkCleanView;
import com.evremex.fwbattery.view.bubble.BubbleView;
import com.gdx.fengwo.battery.R;
import com.quaveza.AbstractMediaItem;
import com.quaveza.BatteryStatusHelper;
import com.quaveza.StringDecoder;
import com.quaveza.StoragePaths;
import org.greenrobot.eventbus.EventBus;
import com.quaveza.JunkItemDialog;
import com.quaveza.ScanCallback;
import com.quaveza.CleanCallback;
import com.quaveza.SettingsStore;
import com.quaveza.MessageEvent;
import com.quaveza.SystemInfo;
import com.quaveza.Scheduler;
import com.quaveza.AppContext;
import com.quaveza.ServiceHub;
import com.quaveza.PackageUtils;
import com.quaveza.PreferenceStore;
import com.quaveza.ItemState;
import com.quaveza.BaseAsyncTask;
import com.quaveza.SizeFormatter;
import com.quaveza.FeatureFlags2;
import com.quaveza.ConfirmDialog;
import com.quaveza.BooleanCallback;
import com.quaveza.Logger5;
import com.quaveza.FontProvider;
import com.quaveza.EventTracker;
import com.quaveza.JunkGroupAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScanDetialJunkActivity extends AbstractBaseActivity
        implements View.OnClickListener, BooleanCallback
{

    private static final long SCAN_EXPIRY_MS = 1_800_000L;
    private static final int SCAN_TIMEOUT_MS = 30_000;

    public Toolbar toolbar;
    public volatile boolean scanning = false;
    public Handler handler;
    public List<JunkGroup> groups = new CopyOnWriteArrayList();
    public SparseBooleanArray groupFlags = new SparseBooleanArray(5);
    public TextView totalSizeView;
    public TextView sizeUnitView;
    public PinnedHeaderExpandableListView listView;
    public TextView junkPathView;
    public JunkGroupAdapter adapter;
    public BubbleView bubbleView;
    public long initialSize;
    public long junkSize = 0L;
    public static long startTime;
    public long scanStartTime = 0L;
    public CleanTask cleanTask = null;
    public JunkItemDialog dialog;
    public String sourcePath;
    public TextView usableSizeView;
    public TextView scanButton;
    public JunkCleanProgressBar progressBar;
    public JunkCleanView junkCleanView;
    public boolean stopRequested = false;
    public boolean systemItemAdded;

    public int entryType = 0;
    public long totalJunkSize = 0L;
    public long accumulatedSize = 0L;
    public boolean scanRequested = false;
    public boolean showProgress = false;
    public List<String> pathList;

    public ScanDetialJunkActivity()
    {
        new SparseArray<>();
        new ArrayList<>();
        new Random();
    }

    public final void returnToMain()
    {
        if (!MainActivity.isVisible)
        {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onBackPressed()
    {
        ConfirmDialog.show(
                this,
                R.drawable.ic_junk_back_icon,
                StringDecoder.decode("")
                        + SizeFormatter.formatSize(initialSize)
                        + StringDecoder.decode(""),
                () ->
                {
                },
                () ->
                {
                    if (scanning)
                    {
                        stopRequested = true;
                        LeritasService.resetScanState();
                        EventTracker.track(StringDecoder.decode(""));
                    }
                    else
                    {
                        if (!scanRequested)
                        {
                            EventTracker.track(StringDecoder.decode(""));
                        }
                        else
                        {
                            EventTracker.track(StringDecoder.decode(""));
                        }
                    }
                    long elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000L;
                    EventTracker.trackValue(
                            StringDecoder.decode(""), elapsedSeconds + "");
                    FeatureFlags2.onExit(this);
                    EventTracker.trackEvent(StringDecoder.decode(""), null, null);
                    returnToMain();
                }
        );
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.tv_scan_content)
        {
            EventTracker.trackProperty(
                    StringDecoder.decode(""),
                    Pair.create(
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                    )
            );

            if (scanning)
            {
                scanButton.setEnabled(false);
                scanButton.setAlpha(0.8F);
                return;
            }

            scanButton.setEnabled(true);
            scanButton.setAlpha(1.0F);

            int first = listView.getFirstVisiblePosition();
            int last = listView.getLastVisiblePosition();
            for (int i = first; i <= last; i++)
            {
                View item = listView.getChildAt(i - first);
                if (item != null)
                {
                    int delayFactor = (i - first) * 100;
                    ViewCompat.animate(item)
                            .translationX(-item.getWidth() * 4)
                            .alpha(0.0F)
                            .setDuration(1300L)
                            .setStartDelay(delayFactor)
                            .start();
                }
            }

            prepareCleanView();
            LeritasService.flushItems(new CleanCallback()
            {
                public long delay = 1200L;

                @Override
                public void onCleaning(String path)
                {
                    // Each reported path is shown a little later than the previous one.
                    delay += 100L;
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (!TextUtils.isEmpty(path))
                            {
                                if (junkPathView != null)
                                {
                                    junkPathView.setText(getString(R.string.release, path));
                                }
                            }
                        }
                    }, delay);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        entryType = intent.getIntExtra(StringDecoder.decode(""), 0);
        startTime = System.currentTimeMillis();
        sourcePath = intent.getStringExtra(StringDecoder.decode(""));
        scanMode = intent.getIntExtra(StringDecoder.decode(""), 0);

        ServiceHub.getInstance().getManager().getController().reset();
        PreferenceStore.getLong(StringDecoder.decode(""), 0L);
        EventTracker.trackPage(StringDecoder.decode(""));

        setContentView(R.layout.cl_activity_layout);

        toolbar = findViewById(R.id.id_toolbar);
        toolbar.setTitle(StringDecoder.decode(""));
        toolbar.setTitleTextColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            toolbar.setElevation(0.0F);
        }
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        handler = new Handler();
        findViewById(R.id.main_clean_layout);
        totalSizeView = findViewById(R.id.total_size_view);
        totalSizeView.setTypeface(FontProvider.getNumberTypeface());
        totalSizeView.setText(StringDecoder.decode(""));
        sizeUnitView = findViewById(R.id.size_unit_view);
        listView = findViewById(R.id.pinnedheaderlistview);
        listView.setLayoutAnimation(createLayoutAnimation(0));
        junkPathView = findViewById(R.id.junkpath);
        usableSizeView = findViewById(R.id.usablesize);
        scanButton = findViewById(R.id.tv_scan_content);
        NestedScrollView scrollView = findViewById(android.support.design.R.id.scrollView);
        findViewById(R.id.info_layout);
        progressBar = findViewById(R.id.junk_clean_bar);
        bubbleView = findViewById(R.id.bbv);
        junkCleanView = findViewById(R.id.junkCleanView);
        showProgress = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
        if (showProgress)
        {
            progressBar.setVisibility(View.VISIBLE);
        }

        initGroups();
        handleIntent(getIntent());
        EventTracker.trackShown(StringDecoder.decode(""));
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        Log.e(TAG, StringDecoder.decode(""));
        if (scanning)
        {
            stopRequested = true;
            scanning = false;
            LeritasService.resetScanState();
        }
        for (JunkGroup group : groups)
        {
            for (AbstractMediaItem item : group.items)
            {
                item.recycleBitmap();
            }
        }
        if (handler != null)
        {
            handler.removeCallbacksAndMessages(null);
        }
        if (adapter != null)
        {
            adapter.release();
        }
        if (junkCleanView != null)
        {
            junkCleanView.release();
        }
        if (progressBar != null)
        {
            progressBar.stopAnimation();
        }
        if (bubbleView != null)
        {
            bubbleView.stopAnimations();
            bubbleView = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        menu.add(R.string.menu_whitelist).setIntent(new Intent(this, WhiteListActivity.class));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home)
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        EventTracker.trackProperty(StringDecoder.decode(""),
                Pair.create(StringDecoder.decode(""),
                        StringDecoder.decode("")));
    }

    @Override
    public void onStop()
    {
        super.onStop();
        EventTracker.trackLeave(StringDecoder.decode(""));
    }

    public final void prepareCleanView()
    {
        scanRequested = true;
        EventTracker.track(StringDecoder.decode(""));
        EventTracker.beginEvent(StringDecoder.decode(""));

        List<android.graphics.Bitmap> iconList = new CopyOnWriteArrayList();
        int count = 0;
        for (int i = 0; i < groups.size(); i++)
        {
            JunkGroup group = groups.get(i);
            for (int j = 0; j < group.items.size(); j++)
            {
                AbstractMediaItem item = group.items.get(j);
                if (item.isSelected())
                {
                    count++;
                    if (count > 15)
                    {
                        break;
                    }
                    if (item.getBitmap() != null)
                    {
                        iconList.add(item.getBitmap());
                    }
                }
            }
        }
        junkCleanView.setLogoList(iconList);
        junkCleanView.startClean();
        junkCleanView.setStateListenr(new JunkCleanView.StateListener()
        {
            @Override
            public void onFinish()
            {
                long accumulated = PreferenceStore.getLong(StringDecoder.decode(""), 0L);
                PreferenceStore.putLong(StringDecoder.decode(""), accumulated + junkSize);
                scanRequested = false;
                EventTracker.track(StringDecoder.decode(""));

                Intent intent = new Intent(ScanDetialJunkActivity.this, JunkTransActivity.class);
                long prevScanSize = SettingsStore.getInstance().getLong(
                        StringDecoder.decode(""), 0L);
                SettingsStore.getInstance().putLong(
                        StringDecoder.decode(""), initialSize + prevScanSize);
                if (entryType != 0)
                {
                    intent.putExtra(StringDecoder.decode(""), entryType);
                }
                intent.putExtra(StringDecoder.decode(""), sourcePath);
                intent.putExtra(StringDecoder.decode(""), SizeFormatter.splitSize(junkSize));
                intent.putExtra(StringDecoder.decode(""), SizeFormatter.splitSizeRounded(junkSize));
                intent.putExtra(StringDecoder.decode(""), junkSize);
                intent.putExtra(StringDecoder.decode(""),
                        Math.ceil(junkSize * 1.0F * 100.0F / (totalJunkSize * 1.0F)) + StringDecoder.decode(""));

                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            }
        });
    }

    public final void setupProgressBar()
    {
        progressBar.animateProgress(0, 95, SCAN_TIMEOUT_MS);
        progressBar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                startCleanup();
            }
        });
    }

    public final void scheduleTimeout()
    {
        handler.postDelayed(timeoutTask, SCAN_TIMEOUT_MS);
    }

    @Override
    public void onResult(boolean success)
    {
        long totalSize = 0L;
        for (JunkGroup group : groups)
        {
            for (AbstractMediaItem item : group.items)
            {
                if (item.isSelected())
                {
                    totalSize += item.getSize();
                }
            }
        }
        junkSize = totalSize;
        if (progressBar.isAnimating())
        {
            progressBar.stopAnimation();
        }
        String[] sizeParts = SizeFormatter.splitSize(totalSize);
        float sizeValue = Float.parseFloat(sizeParts[0]);
        String sizeUnit = sizeParts[1];
        String buttonText = String.format(
                StringDecoder.decode(""),
                getString(R.string.clean_now),
                sizeValue + sizeUnit);
        progressBar.setShowText(buttonText);
    }

    public final void startCleanup()
    {
        if (scanning)
        {
            progressBar.setEnabled(false);
            progressBar.setAlpha(0.8F);
            return;
        }

        if (scanMode == 1)
        {
            EventTracker.trackClick(StringDecoder.decode(""));
        }
        EventTracker.trackClick(StringDecoder.decode(""));

        progressBar.setEnabled(true);
        progressBar.setAlpha(1.0F);

        int first = listView.getFirstVisiblePosition();
        int last = listView.getLastVisiblePosition();
        for (int i = first; i <= last; i++)
        {
            View item = listView.getChildAt(i - first);
            if (item != null)
            {
                int delayFactor = (i - first) * 100;
                ViewCompat.animate(item)
                        .translationX(-item.getWidth() * 4)
                        .alpha(0.0F)
                        .setDuration(1300L)
                        .setStartDelay(delayFactor)
                        .start();
            }
        }

        SizeFormatter.formatSizeDigits(junkSize, 3);
        Intent intent = new Intent(this, NewCleanJunkActivity.class);
        intent.putExtra(StringDecoder.decode(""), junkSize);
        startActivity(intent);
        MessageEvent event = new MessageEvent(80028);
        EventBus.getDefault().post(event);
        finish();
    }

    public final long sumSizes(List<AbstractMediaItem> items)
    {
        long sum = 0L;
        for (AbstractMediaItem item : items)
        {
            sum += item.getSize();
        }
        return sum;
    }


    public final void computeTotalSize()
    {
        Scheduler.execute(new Runnable()
        {
            @Override
            public void run()
            {
                continueScan();
            }

            private void continueScan()
            {
                for (String path : StoragePaths.getPaths())
                {
                    totalJunkSize += SystemInfo.getTotalSize(path);
                    accumulatedSize += SystemInfo.getUsableSize(path);
                }
                String summary = SizeFormatter.formatSize(accumulatedSize)
                        + StringDecoder.decode("")
                        + SizeFormatter.formatSize(totalJunkSize);
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        usableSizeView.setText(summary);
                        loadSettings();
                    }
                });
            }
        });
    }

    public final void finishScan()
    {
        long elapsed = (System.currentTimeMillis() - scanStartTime) / 1000L;
        EventTracker.trackEvent(StringDecoder.decode(""), null, Long.valueOf(elapsed));

        long totalSize = 0L;
        long selectedSize = 0L;
        // Per-group sizes in KB, with the total in KB put in front afterwards.
        StringBuilder sizeLog = new StringBuilder();
        sizeLog.append(StringDecoder.decode(""));
        for (JunkGroup group : groups)
        {
            group.finished = true;
            totalSize += group.size;
            sizeLog.append(group.size / 1024L).append(StringDecoder.decode(""));
            for (AbstractMediaItem item : group.items)
            {
                if (item.isSelected())
                {
                    selectedSize += item.getSize();
                }
            }
        }
        sizeLog.replace(sizeLog.length() - 1, sizeLog.length(), StringDecoder.decode(""));
        sizeLog.insert(0, totalSize / 1024L);
        EventTracker.trackEvent(StringDecoder.decode(""), sizeLog.toString(), 0L);

        String[] parts = SizeFormatter.splitSize(selectedSize);
        String[] descParts = SizeFormatter.splitSizeRounded(selectedSize);
        EventTracker.trackValue(StringDecoder.decode(""), descParts[0] + descParts[1]);
        junkSize = selectedSize;

        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                EventTracker.track(StringDecoder.decode(""));
                EventTracker.beginEvent(StringDecoder.decode(""));
                listView.setEnabled(true);
                adapter.notifyDataSetChanged();
                junkPathView.setText(R.string.junk_search_finish);

                int targetProgress;
                if (progressBar.isAnimating())
                {
                    progressBar.stopAnimation();
                    targetProgress = progressValue;
                }
                else
                {
                    targetProgress = (int) (Math.random() * 22.0 + 65.0);
                }

                progressBar.animateProgress(targetProgress, 100, 800);
                progressBar.setAnimaEndListener(new JunkCleanProgressBar.AnimaEndListener()
                {
                    @Override
                    public void onAnimaEnd(final boolean success)
                    {
                        runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (success)
                                {
                                    float sizeValue = Float.parseFloat(parts[0]);
                                    EventBus.getDefault().post(new MessageEvent(102, parts));
                                    String buttonText = String.format(
                                            StringDecoder.decode(""),
                                            ScanDetialJunkActivity.this.getString(R.string.clean_now),
                                            sizeValue + parts[1]);
                                    progressBar.setShowText(buttonText);
                                    progressBar.setEnabled(true);
                                    progressBar.setAlpha(1.0F);
                                    for (int i = 0; i < adapter.getGroupCount(); i++)
                                    {
                                        listView.expandGroup(i);
                                    }
                                    if (bubbleView != null)
                                    {
                                        bubbleView.stopAnimations();
                                    }
                                    if (!showProgress)
                                    {
                                        startCleanup();
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    public final void loadSettings()
    {
        Scheduler.execute(new Runnable()
        {
            @Override
            public void run()
            {
                pathList = PackageUtils.getInstalledPackages(AppContext.get(), false);
            }
        });
    }

    public final void cleanItem(AbstractMediaItem item, int groupIndex)
    {
        cleanTask = new CleanTask(item, groupIndex);
        cleanTask.execute(new Void[0]);
    }

    public final void showCleanDialog(AbstractMediaItem item, int groupIndex)
    {
        dialog = new JunkItemDialog(this, R.style.DialogActivity);
        dialog.setOnActionListener(new JunkItemDialog.OnActionListener()
        {
            @Override
            public void onConfirm()
            {
                cleanItem(item, groupIndex);
            }

            @Override
            public void onCancel()
            {
                if (dialog != null)
                {
                    dialog.dismiss();
                }
                if (cleanTask != null && !cleanTask.isFinished())
                {
                    cleanTask.cancel();
                    cleanTask = null;
                }
            }
        });
        dialog.setItem(item);
        dialog.show();
    }

    public final void handleIntent(Intent intent)
    {
        if (intent != null)
        {
            if (intent.getBooleanExtra(StringDecoder.decode(""), false))
            {
                EventTracker.trackEvent(intent.getStringExtra(StringDecoder.decode("")), null, null);
                EventTracker.trackDetailed(StringDecoder.decode(""), null, null, null);
                EventTracker.trackEvent(StringDecoder.decode(""), null, null);
            }
            String path = intent.getStringExtra(StringDecoder.decode(""));
            if (path != null)
            {
                sourcePath = path;
            }
        }
    }

    public final void initGroups()
    {
        Intent intent = getIntent();
        initialSize = intent.getLongExtra(StringDecoder.decode(""), 0L);
        String[] sizeParts = SizeFormatter.splitSize(initialSize);
        totalSizeView.setText(sizeParts[0]);
        sizeUnitView.setText(sizeParts[1]);
        progressBar.setEnabled(false);
        progressBar.setAlpha(0.8F);

        for (int i = 0; i < ItemState.MEMORY.ordinal() + 1; i++)
        {
            groupFlags.put(i, true);
        }

        JunkGroup appCacheGroup = new JunkGroup(getString(R.string.app_cache_junk));
        groups.add(appCacheGroup);
        appCacheGroup = new JunkGroup(getString(R.string.ad_cache_junk));
        groups.add(appCacheGroup);

        if (scanMode == 0)
        {
            appCacheGroup = new JunkGroup(getString(R.string.apk_cache_junk));
            groups.add(appCacheGroup);
        }
        else
        {
            groupFlags.put(ItemState.APK.ordinal(), false);
        }

        appCacheGroup = new JunkGroup(getString(R.string.res_cache_junk));
        groups.add(appCacheGroup);

        boolean includeMemory = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && scanMode == 0 && isScanExpired())
        {
            appCacheGroup = new JunkGroup(getString(R.string.mem_cache_junk));
            groups.add(appCacheGroup);
            includeMemory = true;
        }
        if (!includeMemory)
        {
            groupFlags.put(ItemState.MEMORY.ordinal(), false);
        }

        adapter = new JunkGroupAdapter(this, groups, listView);
        listView.setAdapter(adapter);
        listView.setEnabled(false);
        adapter.setListener(this);

        if (1 == scanMode)
        {
            for (int i = 0; i < groups.size(); i++)
            {
                listView.collapseGroup(i);
            }
            EventTracker.trackClick(StringDecoder.decode(""));
        }

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener()
        {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPos, int childPos, long id)
            {
                if (groupPos >= groups.size())
                {
                    return false;
                }
                JunkGroup group = groups.get(groupPos);
                if (childPos >= group.items.size())
                {
                    return false;
                }
                AbstractMediaItem item = group.items.get(childPos);
                if (!isFinishing())
                {
                    showCleanDialog(item, groupPos);
                }
                return false;
            }
        });

        bubbleView.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (bubbleView != null)
                {
                    bubbleView.setCenterView(findViewById(R.id.ll));
                    bubbleView.startBubbleAnimation(50);
                }
            }
        });

        setupProgressBar();
        scheduleTimeout();

        LeritasService.startScan(groupFlags, new ScanProgressCallback());
        scanStartTime = System.currentTimeMillis();
        scanning = true;
        computeTotalSize();
    }

    public Runnable timeoutTask = new Runnable()
    {
        @Override
        public void run()
        {
            Logger5.log(StringDecoder.decode(""));
            if (scanning)
            {
                scanning = false;
                LeritasService.resetScanState();
            }
            finishScan();
        }
    };

    public static boolean isScanExpired()
    {
        long lastTime = PreferenceStore.getLong(
                StringDecoder.decode(""), 0L);
        long now = System.currentTimeMillis();
        return now - lastTime > SCAN_EXPIRY_MS;
    }

    public static List<JunkGroup> getGroups(ScanDetialJunkActivity activity)
    {
        return activity.groups;
    }

    public static BubbleView getBubbleView(ScanDetialJunkActivity activity)
    {
        return activity.bubbleView;
    }

    public static boolean isShowProgress(ScanDetialJunkActivity activity)
    {
        return activity.showProgress;
    }

    public static TextView getJunkPathView(ScanDetialJunkActivity activity)
    {
        return activity.junkPathView;
    }

    public static JunkGroupAdapter getAdapter(ScanDetialJunkActivity activity)
    {
        return activity.adapter;
    }

    public static Handler getHandler(ScanDetialJunkActivity activity)
    {
        return activity.handler;
    }

    public static JunkCleanProgressBar getProgressBar(ScanDetialJunkActivity activity)
    {
        return activity.progressBar;
    }

    public static Runnable getTimeoutTask(ScanDetialJunkActivity activity)
    {
        return activity.timeoutTask;
    }

    public static void invokeFinishScan(ScanDetialJunkActivity activity)
    {
        activity.finishScan();
    }

    public static boolean isScanning(ScanDetialJunkActivity activity)
    {
        return activity.scanning;
    }

    public static void runScanClick(ScanDetialJunkActivity activity)
    {
        activity.startCleanup();
    }

    public static boolean setScanning(ScanDetialJunkActivity activity, boolean scanning)
    {
        activity.scanning = scanning;
        return scanning;
    }

    public static long getTotalJunkSize(ScanDetialJunkActivity activity)
    {
        return activity.totalJunkSize;
    }

    public static long getInitialSize(ScanDetialJunkActivity activity)
    {
        return activity.initialSize;
    }

    public static long getJunkSize(ScanDetialJunkActivity activity)
    {
        return activity.junkSize;
    }

    public static String getSourcePath(ScanDetialJunkActivity activity)
    {
        return activity.sourcePath;
    }

    public static PinnedHeaderExpandableListView getListView(ScanDetialJunkActivity activity)
    {
        return activity.listView;
    }

    public static int getEntryType(ScanDetialJunkActivity activity)
    {
        return activity.entryType;
    }

    public static TextView getUsableSizeView(ScanDetialJunkActivity activity)
    {
        return activity.usableSizeView;
    }

    public static void invokeLoadSettings(ScanDetialJunkActivity activity)
    {
        activity.loadSettings();
    }

    public static long setTotalJunkSize(ScanDetialJunkActivity activity, long totalJunkSize)
    {
        activity.totalJunkSize = totalJunkSize;
        return totalJunkSize;
    }

    public static long setAccumulatedSize(ScanDetialJunkActivity activity, long accumulatedSize)
    {
        activity.accumulatedSize = accumulatedSize;
        return accumulatedSize;
    }

    public static long getAccumulatedSize(ScanDetialJunkActivity activity)
    {
        return activity.accumulatedSize;
    }

    public static boolean isSystemItemAdded(ScanDetialJunkActivity activity)
    {
        return activity.systemItemAdded;
    }

    public static boolean setSystemItemAdded(ScanDetialJunkActivity activity, boolean systemItemAdded)
    {
        activity.systemItemAdded = systemItemAdded;
        return systemItemAdded;
    }

    public static boolean setScanRequested(ScanDetialJunkActivity activity, boolean scanRequested)
    {
        activity.scanRequested = scanRequested;
        return scanRequested;
    }

    public static long invokeSumSizes(ScanDetialJunkActivity activity, List list)
    {
        return activity.sumSizes(list);
    }

    public static void invokeShowCleanDialog(ScanDetialJunkActivity activity, AbstractMediaItem item, int groupIndex)
    {
        activity.showCleanDialog(item, groupIndex);
    }

    public static void invokeCleanItem(ScanDetialJunkActivity activity, AbstractMediaItem item, int groupIndex)
    {
        activity.cleanItem(item, groupIndex);
    }

    public static List setPathList(ScanDetialJunkActivity activity, List pathList)
    {
        activity.pathList = pathList;
        return pathList;
    }

    public static boolean isStopRequested(ScanDetialJunkActivity activity)
    {
        return activity.stopRequested;
    }

    public static CleanTask setCleanTask(ScanDetialJunkActivity activity, CleanTask cleanTask)
    {
        activity.cleanTask = cleanTask;
        return cleanTask;
    }

    public static CleanTask getCleanTask(ScanDetialJunkActivity activity)
    {
        return activity.cleanTask;
    }

    public class CleanTask extends BaseAsyncTask<Void, Integer, Boolean>
    {
        public AbstractMediaItem item;
        public int groupIndex;

        public CleanTask(AbstractMediaItem item, int groupIndex)
        {
            this.item = item;
            this.groupIndex = groupIndex;
        }

        @Override
        public Boolean doInBackground(Void... params)
        {
            item.clean();
            return Boolean.valueOf(true);
        }

        @Override
        public void onPostExecute(Boolean result)
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
            Toast.makeText(ScanDetialJunkActivity.this, R.string.junk_clean_complete, Toast.LENGTH_SHORT).show();
            JunkGroup group = getGroups(ScanDetialJunkActivity.this).get(groupIndex);
            List items = group.items;
            items.remove(item);
            group.size = invokeSumSizes(ScanDetialJunkActivity.this, items);
            group.allSelected = group.computeAllSelected();
            group.noneSelected = group.computeNoneSelected();
            getAdapter(ScanDetialJunkActivity.this).setGroups(getGroups(ScanDetialJunkActivity.this));
            onResult(true);
        }

    }

    public class ScanProgressCallback extends ScanCallback
    {
        public ScanProgressCallback()
        {
        }

        @Override
        public void onMemoryScanned(int progress, List<AbstractMediaItem> items)
        {
            if (getGroups(ScanDetialJunkActivity.this).size() <= 4)
            {
                return;
            }
            updateGroup(4, progress, items);
            refreshTotals();
        }

        @Override
        public void onResidualScanned(int progress, List<AbstractMediaItem> items)
        {
            int groupIndex;
            if (1 == scanMode)
            {
                if (getGroups(ScanDetialJunkActivity.this).size() <= 2)
                {
                    return;
                }
                groupIndex = 2;
            }
            else
            {
                groupIndex = 3;
            }

            if (!BatteryStatusHelper.isActive())
            {
                if (!isSystemItemAdded(ScanDetialJunkActivity.this))
                {
                    setSystemItemAdded(ScanDetialJunkActivity.this, true);
                    AbstractMediaItem systemItem = new AbstractMediaItem()
                    {
                        @Override
                        public String getName()
                        {
                            return StringDecoder.decode("");
                        }

                        @Override
                        public String getPath()
                        {
                            return null;
                        }

                        @Override
                        public long getSize()
                        {
                            return NewMainFragment.totalMemoryBytes;
                        }

                        @Override
                        public boolean isCleanable()
                        {
                            return true;
                        }

                        @Override
                        public Drawable getDrawable()
                        {
                            return getResources().getDrawable(R.mipmap.system);
                        }

                        @Override
                        public android.graphics.Bitmap getBitmap()
                        {
                            return android.graphics.BitmapFactory.decodeResource(
                                    getResources(), R.mipmap.system);
                        }

                        @Override
                        public void clean()
                        {
                        }
                    };
                    systemItem.setSelected(true);
                    items.add(systemItem);
                }
            }
            updateGroup(groupIndex, progress, items);
            refreshTotals();
        }

        @Override
        public void onApkScanned(int progress, List<AbstractMediaItem> items)
        {
            updateGroup(2, progress, items);
            refreshTotals();
        }

        @Override
        public void onAppCacheScanned(int progress, List<AbstractMediaItem> items)
        {
            updateGroup(0, progress, items);
            refreshTotals();
        }

        @Override
        public void onAdCacheScanned(int progress, List<AbstractMediaItem> items)
        {
            updateGroup(1, progress, items);
            refreshTotals();
        }

        @Override
        public void onScanFinished()
        {
            if (scanning && !isStopRequested(ScanDetialJunkActivity.this))
            {
                handler.removeCallbacks(timeoutTask);
                scanning = false;
                Logger5.log(new Object[]{StringDecoder.decode("")});
                long elapsed = (System.currentTimeMillis() - startTime) / 1000L;
                EventTracker.trackValue(
                        StringDecoder.decode(""), elapsed + "");
                finishScan();
            }
        }

        public final void refreshTotals()
        {
            long totalSize = 0L;
            for (JunkGroup group : getGroups(ScanDetialJunkActivity.this))
            {
                totalSize += group.size;
            }
            SizeFormatter.splitSize(totalSize);
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    getAdapter(ScanDetialJunkActivity.this).notifyDataSetChanged();
                }
            });
        }

        public final void updateGroup(int groupIndex, int progress, List<AbstractMediaItem> items)
        {
            JunkGroup group = getGroups(ScanDetialJunkActivity.this).get(groupIndex);
            group.items = items;
            group.size = sumSizes(items);
            if (progress >= 100)
            {
                group.scanDone = true;
                group.allSelected = getGroups(ScanDetialJunkActivity.this).get(groupIndex).computeAllSelected();
                group.noneSelected = getGroups(ScanDetialJunkActivity.this).get(groupIndex).computeNoneSelected();
            }
        }

        @Override
        public void onScanPath(String path)
        {
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!isScanning(ScanDetialJunkActivity.this))
                    {
                        Logger5.log(StringDecoder.decode(""));
                        return;
                    }
                    getJunkPathView(ScanDetialJunkActivity.this).setText(getString(R.string.scan, path));
                }
            });
        }
    }

    public static class JunkGroup
    {
        public String title;
        public boolean allSelected = true;
        public boolean scanDone = false;
        public boolean finished = false;
        public long size;
        public boolean noneSelected = false;
        public List<AbstractMediaItem> items = new CopyOnWriteArrayList();

        public JunkGroup(String title)
        {
            this.title = title;
        }

        public boolean computeAllSelected()
        {
            for (AbstractMediaItem item : items)
            {
                if (!item.isSelected())
                {
                    this.allSelected = false;
                    return false;
                }
            }
            this.allSelected = true;
            return true;
        }

        public boolean computeNoneSelected()
        {
            for (AbstractMediaItem item : items)
            {
                if (item.isSelected())
                {
                    this.noneSelected = false;
                    return false;
                }
            }
            this.noneSelected = true;
            return true;
        }
    }

    public final LayoutAnimationController createLayoutAnimation(int type)
    {
        AnimationSet set = new AnimationSet(true);
        if (type == 0)
        {
            Animation alpha = new AlphaAnimation(0.0F, 1.0F);
            alpha.setDuration(300L);
            set.addAnimation(alpha);
            Animation translate = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
            translate.setDuration(500L);
            set.addAnimation(translate);
        }
        else if (type == 1)
        {
            Animation alpha = new AlphaAnimation(1.0F, 0.0F);
            alpha.setDuration(300L);
            set.addAnimation(alpha);
            Animation translate = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F,
                    Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F);
            translate.setDuration(500L);
            set.addAnimation(translate);
        }
        return new LayoutAnimationController(set, 0.5F);
    }

    public static int progressValue;
    public static int scanMode;
}
