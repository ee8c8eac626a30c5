package com.evremex.fwbattery.modules.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evremex.fwbattery.MyApp;
import com.evremex.fwbattery.junkclean.LeritasService;
import com.evremex.fwbattery.modules.main.adapter.FragmentAdapter;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.fragment.BatterDetailFragment;
import com.evremex.fwbattery.modules.main.fragment.BatteryAnimFragment;
import com.evremex.fwbattery.modules.main.fragment.BatteryFragment;
import com.evremex.fwbattery.modules.main.fragment.GuideFragment;
import com.evremex.fwbattery.modules.main.fragment.MeFragment;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.phoneBoost.NewBoostActivity;
import com.evremex.fwbattery.modules.storage.ScanDetialJunkActivity;
import com.gdx.fengwo.battery.R;
import com.taldera.earn.main.bean.GoldParameterHelper;
import com.taldera.earn.main.bean.TaskResult;
import com.quaveza.AppContext;
import com.quaveza.BannerListener;
import com.quaveza.CalendarHelper;
import com.quaveza.CoinDialogs;
import com.quaveza.ContextChecker;
import com.quaveza.EarnFacade;
import com.quaveza.MessageEvent;
import com.quaveza.GoldCoinDialog;
import com.quaveza.StringDecoder;
import com.obrozo.active.ui.ActiveLuckyPhoneDrawActivity;
import com.evremex.fwbattery.modules.content.ui.FunContentActivity;
import com.evremex.fwbattery.mvpbase.BaseFragment;
import com.quaveza.TaskConfig;
import com.quaveza.ActivityStateUtil;
import com.quaveza.AdConfig;
import com.quaveza.EarnSdk;
import com.quaveza.Analytics;
import com.quaveza.ChannelConfig;
import com.quaveza.Bootstrap;
import com.quaveza.ForegroundTimer;
import com.quaveza.IntValue;
import com.quaveza.Logger3;
import com.quaveza.MediaLoadTask;
import com.quaveza.PageRouter;
import com.quaveza.PermissionUtils2;
import com.quaveza.PreferenceStore;
import com.quaveza.EventTracker;
import com.quaveza.TaskCallback2;
import com.quaveza.UnlockConfig;
import com.quaveza.UsageAccessHelper;
import com.quaveza.VisitCounter;
import com.quaveza.WallpaperTipsHelper;

import ddd.androidx.support.ui.widget.WallPaperTipsPage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class MainActivity extends AbstractBaseActivity {

    public TabLayout tabLayout = null;
    public ViewPager viewPager = null;
    public FragmentAdapter pagerAdapter;
    public ViewPager.OnPageChangeListener tabPageListener = null;
    public TabLayout.OnTabSelectedListener tabSelectedListener = null;
    public List<Fragment> fragments;

    public static final int[] tabIcons = {
            R.drawable.main_tab_home,
            R.drawable.main_tab_battery_anim,
            R.drawable.main_tab_battery,
            R.drawable.main_tab_battery_jiaocheng,
            R.drawable.main_tab_mine,
            R.drawable.main_tab_home
    };

    public static final String[] tabTitles = {
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    public String lastStatus;
    public BroadcastReceiver wallpaperTipReceiver;
    public static boolean isVisible = false;

    /**
     * 是否允许访问
     */
    public boolean permissionsGranted = true;
    /**
     * 权限永远拒绝
     */
    public boolean permissionPermanentlyDenied;

    public static String[] requiredPermissions = {
            StringDecoder.decode(""),
            StringDecoder.decode("")
    };

    public static final String EXTRA_SELECT_BATTERY_TAB = StringDecoder.decode("");

    public long lastBackPressTime = 0;

    /**
     * 为 true 时在 onResume 中请求一次奖励
     */
    public static boolean needTaskFetch = false;

    public static void start() {
        Intent intent = new Intent(AppContext.getContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * Check if this activity is allowed to be shown, if not, finish it.
     */
    public final void finishIfNotAllowed() {
        if (!ActivityStateUtil.isActive(this)) {
            return;
        }
        finish();
    }

    /**
     * 执行初始化动作
     */
    public final void initialize() {
        if (ContextChecker.shouldPrepare(this)) {
            prepareContext(this);
        }

        addTabs(tabTitles, tabIcons);
        setupPager();

        handleIntent(getIntent());
    }

    public final void hideTabsIfSingle() {
        // 如果只有一个Tab，则直接隐藏标签栏
        if (tabTitles.length == 1)
            tabLayout.setVisibility(View.GONE);
    }

    public final void setupPager() {
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(new BatteryFragment());
        fragments.add(new BatteryAnimFragment());
        fragments.add(new BatterDetailFragment());
        fragments.add(new GuideFragment());
        fragments.add(new MeFragment());
        fragments.add(new NewMainFragment());

        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabPageListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        tabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(viewPager);
        viewPager.addOnPageChangeListener(tabPageListener);
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * 手动选择Tab
     *
     * @param i Tab的索引，从0开始
     */
    public void selectTab(int i) {
        viewPager.setCurrentItem(i);
    }

    public final ViewPager.OnPageChangeListener pageChangeListener = new TabPageListener(this);

    @Override
    public void onBackPressed() {
        handleBackPress();
    }

    public void handleBackPress() {
        long curTime = System.currentTimeMillis();
        if (curTime - lastBackPressTime > 2000) {
            Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            lastBackPressTime = curTime;
        } else {
            showExitPrompt();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger3.log(StringDecoder.decode("") + resultCode);

        if (requestCode == 1000) {
            if (PermissionUtils2.hasAll(this, requiredPermissions)) {
                EventBus.getDefault().post(new MessageEvent(80015));

                registerWallpaperReceiver();
            }
            return;
        }

        switch (requestCode) {
            case 4097:
                Logger3.log(StringDecoder.decode("") + resultCode);
                WallpaperTipsHelper.Companion.setPromptDismissed(getApplicationContext(), resultCode == RESULT_OK);
                EventBus.getDefault().post(new MessageEvent(80030));
                break;
            case REQUEST_CODE_CHECK_REWARD:
                // 奖励确认
                claimReward();
                break;
            case 4099: // 使用记录权限
                if (UsageAccessHelper.getInstance().isGranted(this)) {
                    EventBus.getDefault().post(new MessageEvent(80032));
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        lastStatus = ChannelConfig.getChannel();
        EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        ForegroundTimer.Companion.recordPage(this, StringDecoder.decode(""));
        //注册订阅者
        EventBus.getDefault().register(this);

        String lastChannel = PreferenceStore.getString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(lastChannel) || !ChannelConfig.isValid(lastChannel)) {
            PreferenceStore.put(StringDecoder.decode(""), 0);
            PreferenceStore.put(StringDecoder.decode(""), ChannelConfig.getChannel());
            PreferenceStore.put(StringDecoder.decode(""), false);
        }

        initViews();
        hideTabsIfSingle();
        initialize();

        if (!registerWallpaperReceiver()) {
            EventBus.getDefault().postSticky(new MessageEvent<>(80030));
        }

        Logger3.log(StringDecoder.decode(""));

        isVisible = true;
        new MediaLoadTask(this).execute();
        ForegroundTimer.Companion.recordPage(this, StringDecoder.decode(""));

        LeritasService.sendAction(StringDecoder.decode(""));
        Bootstrap.init();
        if (!AdConfig.isAdEnabled()) {
            // 预加载，10秒后开始
            MyApp.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SplashActivity.warmUp();
                }
            }, 10000);
        }
    }

    /**
     * 初始化TAB
     */
    public final void addTabs(String[] tabTitles, int[] tabDrawables) {
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabView = getLayoutInflater().inflate(R.layout.main_tab_item, null);
            tab.setCustomView(tabView);
            TextView tvDes = (TextView) tabView.findViewById(R.id.tv_des);
            tvDes.setText(tabTitles[i]);
            ImageView ivTop = (ImageView) tabView.findViewById(R.id.iv_top);
            ivTop.setImageResource(tabDrawables[i]);
            tabLayout.addTab(tab, i == 0);
        }
    }

    @Override
    public void onDestroy() {
        Logger3.log(StringDecoder.decode(""));
        isVisible = false;
        try {
            //解注册订阅者
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            if (tabLayout != null) {
                viewPager.removeOnPageChangeListener(tabPageListener);
                viewPager.removeOnPageChangeListener(pageChangeListener);
                tabLayout.removeOnTabSelectedListener(tabSelectedListener);
            }

            isVisible = false;
            if (wallpaperTipReceiver != null) {
                unregisterReceiver(wallpaperTipReceiver);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    // 当事件传递过来的时候会走这个方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == 80023) {
            selectTab(2);
        } else if (event.getCode() == 80027) {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Logger3.logTag(StringDecoder.decode(""), StringDecoder.decode(""));
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        if (intent.getBooleanExtra(StringDecoder.decode(""), false)) {
            startActivity(intent);
            finish();
            return;
        }
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == 9562) {
            for (int i = 0; i < grantResults.length; i++) {

                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    if (!permissions[i].equals(StringDecoder.decode(""))) {
                        // Sorry, permissions denied.
                        permissionsGranted = false;
                        // Should we show an explanation?
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                                permissions[i])) {
                            permissionPermanentlyDenied = true;
                        }
                        break;
                    }
                } else { // Permission Granted
                    permissionsGranted = true;
                }

            }

            if (permissionPermanentlyDenied) {
                PermissionUtils2.request(this, 1000);
            }

            if (permissionsGranted) {
                EventBus.getDefault().post(new MessageEvent(80015));
                registerWallpaperReceiver();
            } else if (!permissionPermanentlyDenied) {
                Analytics.logEvent(StringDecoder.decode(""));
            }
        }
        if (requestCode == 0) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (permission.equals(StringDecoder.decode(""))) {
                    if (grantResults[i] == 0) {
                        CalendarHelper.addEvent(AppContext.getContext(),
                                StringDecoder.decode(""),
                                StringDecoder.decode(""),
                                getTimeAtHour(19),
                                getTimeAtHour(20), 0);
                    }
                }
            }
        } else if (requestCode == 321) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                EventBus.getDefault().post(new MessageEvent(80034));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger3.log(StringDecoder.decode(""));
        registerWallpaperReceiver();
        ForegroundTimer.Companion.recordPageResume(this, StringDecoder.decode(""));
        // 若通道状态改变，则重建Activity以应用
        if (!TextUtils.equals(lastStatus, ChannelConfig.getChannel())) {
            lastStatus = ChannelConfig.getChannel();
            recreate();
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
            }
        }

        fetchTaskReward();
    }

    @Override
    public void onStart() {
        super.onStart();
        ForegroundTimer.Companion.recordPage(this, StringDecoder.decode(""));
    }

    public final Long getTimeAtHour(int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 0);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static void prepareContext(Context context) {
    }

    // 初始化view
    public final void initViews() {
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
    }

    /**
     * 注册壁纸提示的广播接收器
     */
    public final boolean registerWallpaperReceiver() {
        boolean supported = WallpaperTipsHelper.Companion.isSupported(this, 4097);
        if (supported) {
            if (wallpaperTipReceiver != null) {
                try {
                    unregisterReceiver(wallpaperTipReceiver);
                } catch (IllegalArgumentException ignored) {
                    // 已自行解注册
                }
                wallpaperTipReceiver = null;
            }
            try {
                wallpaperTipReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(final Context context, final Intent intent) {
                        unregisterReceiver(this);
                        Logger3.log(StringDecoder.decode(""));
                        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WallPaperTipsPage.Companion.show(MainActivity.this);
                            }
                        }, 1000);
                    }
                };
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(StringDecoder.decode(""));
                registerReceiver(wallpaperTipReceiver, intentFilter);
            } catch (Exception e) {
                // 注册失败时忽略
            }
        }
        return supported;
    }

    public static void applyTaskResult(MainActivity activity, TaskResult taskResult) {
        activity.showRewardDialog(taskResult);
    }

    public static void forwardTaskResult(MainActivity activity, TaskResult taskResult) {
        activity.handleTaskResult(taskResult);
    }

    public final void showRewardDialog(TaskResult result) {
        EarnFacade.requestBanner(this, AdConfig.AdSlotIds.bannerSlot, new BannerListener() {
        });
    }

    public final void fetchTaskReward() {
        if (!needTaskFetch) {
            return;
        }
        needTaskFetch = false;
        if (EarnSdk.entry.isFeatureEnabled(500)) {
            showRewardDialog(null);
            return;
        }
        EarnSdk.requestAd(StringDecoder.decode(""), new TaskCallback2() {
            @Override
            public void onSuccess(@NotNull TaskResult taskResult) {
                Logger3.log(StringDecoder.decode("") + taskResult.getMoney());
                applyTaskResult(MainActivity.this, taskResult);
            }

            @Override
            public void onFailure(int errorCode, @NotNull String message) {
                Logger3.log(StringDecoder.decode("") + errorCode + StringDecoder.decode("") + message);
                EventBus.getDefault().post(new MessageEvent<>(80020));
            }
        });
    }

    private static final int REQUEST_CODE_CHECK_REWARD = 0x1002;

    public final void claimReward() {
        Logger3.log(StringDecoder.decode(""));
        if (AdConfig.isAdFree()) {
            Logger3.log(StringDecoder.decode(""));
            return;
        }
        if (GoldCoinDialog.shouldShow()) {
            Logger3.log(StringDecoder.decode(""));
            return;
        }
        EarnSdk.requestAd(StringDecoder.decode(""), new TaskCallback2() {
            @Override
            public void onSuccess(@NotNull TaskResult taskResult) {
                forwardTaskResult(MainActivity.this, taskResult);
            }

            @Override
            public void onFailure(int errorCode, @NotNull String message) {
                // If it fails, show our dialog.
                callGrantGoldReward(MainActivity.this);
            }
        });
    }

    public final void handleTaskResult(@NotNull TaskResult result) {
        if (UnlockConfig.Companion.isUnlocked()) {
            // 触发主页红包
            if (AdConfig.isGoldEnabled()) {
                GoldCoinDialog.show(MainActivity.this, new GoldParameterHelper(result.getMoney(), true, 100), new GoldCoinDialog.DoubleClickListener() {
                    @Override
                    public void onDoubleClick() {
                    }
                });
            }
            return;
        }

        String slotId = AdConfig.AdSlotIds.bannerSlot;
        EarnFacade.requestBanner(this, slotId, new BannerListener() {
        });
    }

    /**
     * 主页显示红包奖励
     */
    public final void grantGoldReward() {
        EarnSdk.requestAd(StringDecoder.decode(""), new TaskCallback2() {
            @Override
            public void onSuccess(@NotNull TaskResult taskResult) {
                IntValue coin = new IntValue(taskResult.getMoney());
                GoldCoinDialog.show(MainActivity.this, new GoldParameterHelper(coin.getValue(), StringDecoder.decode(""), 100), new GoldCoinDialog.DoubleClickListener() {
                    @Override
                    public void onDoubleClick() {
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, @NotNull String message) {
                // Ignore errors.
            }
        });
    }

    public final void showExitPrompt() {
        // 检查是否需要显示退出激励
        if (!AdConfig.isGoldEnabled()) {
            finishIfNotAllowed();
            return;
        }
        TaskConfig adConfig = EarnSdk.getAdConfig(StringDecoder.decode(""));
        if (AdConfig.isAdFree() || adConfig == null || EarnSdk.isLimitReached(adConfig.getMaxMoney())) {
            // 若暂不允许显示，则直接退出
            finishIfNotAllowed();
            return;
        }
        if (!VisitCounter.shouldShowPrompt(1)) {
            finishIfNotAllowed();
            return;
        }
        // 显示对话框
        CoinDialogs.showRedPacketDialog(this, new CoinDialogs.RedPacketListener() {
            @Override
            public void onOpen() {
                PageRouter.openPage(MainActivity.this, 1);
            }

            @Override
            public void onClose() {
                callFinishIfNotAllowed(MainActivity.this);
            }
        });
        EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
    }

    public final void handleIntent(Intent intent) {
        String target = intent.getStringExtra(StringDecoder.decode(""));
        if (StringDecoder.decode("").equals(target)) {
            viewPager.setCurrentItem(0, false);
            return;
        }
        if (StringDecoder.decode("").equals(target)) {
            EventTracker.track(StringDecoder.decode(""), null, null, null);
            EventTracker.recordEvent(StringDecoder.decode(""));
            return;
        }
        if (intent.getIntExtra(StringDecoder.decode(""), 0) == 4097) {
            startActivity(new Intent(this, ScanDetialJunkActivity.class));
            return;
        }
        if (intent.getBooleanExtra(StringDecoder.decode(""), false)) {
            EventTracker.track(StringDecoder.decode(""), null, null, null);
            startActivity(new Intent(this, NewBoostActivity.class));
        }
        if (intent.getBooleanExtra(EXTRA_SELECT_BATTERY_TAB, false)) {
            tabLayout.getTabAt(2).select();
        }
    }

    public static void callFinishIfNotAllowed(MainActivity activity) {
        activity.finishIfNotAllowed();
    }

    public static ViewPager getViewPager(MainActivity activity) {
        return activity.viewPager;
    }

    public static List getFragments(MainActivity activity) {
        return activity.fragments;
    }

    public static String[] getTabTitles() {
        return tabTitles;
    }

    public static void callGrantGoldReward(MainActivity activity) {
        activity.grantGoldReward();
    }

    /** Follows the tab pager: the lucky draw and article tabs open their screens and go back to the last tab. */
    public static class TabPageListener implements ViewPager.OnPageChangeListener {
        public int currentPage;
        public final MainActivity activity;

        public TabPageListener(MainActivity mainActivity) {
            this.activity = mainActivity;

            this.currentPage = 0;
        }

        public static int getCurrentPage(TabPageListener listener) {
            return listener.currentPage;
        }

        public void onPageScrolled(int i, float v, int i2) {
        }

        public void onPageSelected(int i) {
            String title = MainActivity.getTabTitles()[i];
            Logger3.logTag(StringDecoder.decode(""), "" + title);
            try {
                Fragment fragmentData = (Fragment) MainActivity.getFragments(this.activity).get(i);
                if (fragmentData instanceof BaseFragment) {
                    ((BaseFragment) fragmentData).onRetry();
                }
            } catch (Exception e) {
            }
            if (StringDecoder.decode("").equals(title)) {
                // 激活大转盘
                ActiveLuckyPhoneDrawActivity.start(this.activity, StringDecoder.decode(""));
                // 返回当前Tab
                this.activity.selectTab(currentPage);
                return;
            }
            if (StringDecoder.decode("").equals(title)) {
                FunContentActivity.Companion.start(this.activity);
                MainActivity.getViewPager(this.activity).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainActivity.getViewPager(activity).setCurrentItem(getCurrentPage(TabPageListener.this), false);
                    }
                }, 500);
                return;
            }
            this.currentPage = i;
        }

        public void onPageScrollStateChanged(int i) {
        }
    }
}
