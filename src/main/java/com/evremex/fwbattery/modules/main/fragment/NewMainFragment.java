package com.evremex.fwbattery.modules.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evremex.fwbattery.MyApp;
import com.evremex.fwbattery.modules.NotificationFuncRelevant.NotiPermissiionShowActivity;
import com.evremex.fwbattery.modules.main.activity.FunctionActivity;
import com.evremex.fwbattery.modules.main.activity.MeActivity;
import com.evremex.fwbattery.modules.main.view.MainFunctionItemView;
import com.evremex.fwbattery.modules.main.view.MainToggleButton;
import com.evremex.fwbattery.modules.mirror.LookPhotoActivity;
import com.evremex.fwbattery.modules.mirror.MagnifyActivity;
import com.evremex.fwbattery.modules.mirror.ScreenMagnifyGuideActivity;
import com.evremex.fwbattery.modules.phoneBoost.NewBoostActivity;
import com.evremex.fwbattery.mvpbase.BaseFragment;
import com.evremex.fwbattery.view.TopCleanView;
import com.gdx.fengwo.battery.R;
import com.taldera.earn.main.bean.GoldParameterHelper;
import com.taldera.earn.main.bean.TaskResult;
import com.seltalia.coin.view.EarnCountRedView;
import com.seltalia.coin.wallet.TXAct;
import com.quaveza.ActivityStateUtil;
import com.quaveza.AdReadyChecker;
import com.quaveza.Analytics;
import com.quaveza.AppContext;
import com.quaveza.CleanupStats;
import com.quaveza.ConfigManager;
import com.quaveza.DensityUtils;
import com.quaveza.EarnFacade;
import com.quaveza.EarnSdk;
import com.quaveza.EventTracker;
import com.quaveza.ExpressAdListener;
import com.quaveza.FeatureConfig;
import com.quaveza.FloatWindowManager;
import com.quaveza.GoldCoinDialog;
import com.quaveza.GroupedNumberFormat;
import com.quaveza.HomeDataManager;
import com.quaveza.IntPrefs;
import com.quaveza.Logger3;
import com.quaveza.MainPresenter;
import com.quaveza.MainView;
import com.quaveza.MessageBus;
import com.quaveza.MessageEvent;
import com.quaveza.PermissionDialogHelper;
import com.quaveza.PreferenceStore;
import com.quaveza.RewardAdListener;
import com.quaveza.RewardManager;
import com.quaveza.SettingsStore;
import com.quaveza.StringDecoder;
import com.quaveza.Task;
import com.quaveza.TaskCallback2;
import com.quaveza.TaskConfig;
import com.quaveza.TaskManager;
import com.quaveza.TaskRewardChecker;
import com.quaveza.TimeFormatter;
import com.quaveza.ToastUtil;
import com.quaveza.UnlockConfig;
import com.quaveza.UsageAccessHelper;
import com.quaveza.UserRecord;
import com.quaveza.WelfareManager;
import com.quaveza.WeChatJunkStats;
import com.quaveza.QQJunkStats;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@SuppressLint("NonConstantResourceId")
public class NewMainFragment extends BaseFragment<MainPresenter> implements MainView, TopCleanView.OnCleanClickListener {
    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public int cameraRequestCode = 17;
    public long cooldownMillis = 180000L;//180秒冷却
    @BindView(R.id.view_topClean)
    public TopCleanView topCleanView;
    @BindView(R.id.tv_money)
    public TextView tv_money;

    @BindView(R.id.main_fun_item_screen_zoom)
    public MainFunctionItemView functionItemView;//主界面开启悬浮窗模块
    @BindView(R.id.switch_float_zoom)
    public Switch switch_float_zoom;
    //顶部福利模块
    @BindView(R.id.frag_new_main_earn_red_view)
    public EarnCountRedView earnCountRedView;

    public CountDownTimer autoCloseTimer;

    public static long lastBoostMillis;
    public static long lastZoomMillis;
    public static long lastFlashMillis;
    public static long lastRewardMillis;
    public static boolean isFirstShow;
    public static long lastCleanMillis;
    public static long lastScanMillis;
    public static long lastAdMillis;
    public static long lastResumeMillis;
    public static long lastPauseMillis;
    public static long lastWithdrawMillis;

    public CountDownTimer torchCountDownTimer;
    public boolean isVisibleToUser;
    public boolean isResumed;
    public static RewardManager rewardManager;

    public Camera camera;
    public CameraManager cameraManager;//6.0开启手电筒方法
    public String cameraId;//6.0开启手电筒方法
    public static boolean torchOn = false;

    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;

    @BindView(R.id.con_withdraw)
    public LinearLayout con_withdraw;
    @BindView(R.id.tv_withdraw)
    public TextView tv_withdraw;
    @BindView(R.id.viewGroup4)
    public RelativeLayout viewGroup4;

    @BindView(R.id.adView4)
    public RelativeLayout adView4;
    @BindView(R.id.viewGroup_bottom)
    public RelativeLayout viewGroupBottom;
    @BindView(R.id.adView_bottom)
    public RelativeLayout adViewBottom;

    public static WelfareManager welfareManager;

    public static TaskManager taskManager = new TaskManager();

    public Animation scaleAnimation;//手电筒动画
    //高级功能入口模块
    @BindView(R.id.main_frag_high_frag_root)
    public LinearLayout mainFragHighRoot;//高级功能模块

    @BindView(R.id.rl_screen_zoom)
    public RelativeLayout rl_screen_zoom;
    @BindView(R.id.tv_click_screen_zoom)
    public TextView tv_click_screen_zoom;

    @BindView(R.id.new_main_vip_open_root_view)
    public LinearLayout vipTopRootView;
    @BindView(R.id.con_title)
    public RelativeLayout con_title;

    public static HomeDataManager homeDataManager = new HomeDataManager();

    public CountDownTimer cleanCountDownTimer;//清理的倒计时
    public static long totalMemoryBytes = CleanupStats.getTotalMemory() * 1024L * 1024L;
    public static long totalReportMillis = 0L;
    public static int requestPosition = 0;
    // Scan results and cleaned totals (bytes) shared by the cleaning pages
    public static TempState tempState = new TempState();
    public static boolean floatWindowEnabled;
    public static int defaultCode;
    public static long remainingMillis, bootMillis, startMillis, elapsedMillis, cleanedMillis, weChatCleanedSize, qqCleanedSize, shortVideoCleanedSize;
    public static WeChatJunkStats weChatJunkStats = new WeChatJunkStats();
    public static QQJunkStats qqJunkStats = new QQJunkStats();
    public static ChatScanResult weChatScanResult = new ChatScanResult(), qqScanResult = new ChatScanResult();
    public static ShortVideoScanResult shortVideoScanResult = new ShortVideoScanResult();

    public static String[] notificationPermissions = new String[]{StringDecoder.decode("")};

    public String[] requiredPermissions = {StringDecoder.decode("")};

    /**
     * 创建 Presenter 对象
     */
    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_new_main;
    }

    /**
     * 初始化
     */
    @Override
    public void initData() {
        torchOn = false;
        if (!MessageBus.getDefault().isRegistered(this)) {
            MessageBus.getDefault().register(this);
        }
        //初始化CameraManager
        cameraManager = (CameraManager) getActivity().getSystemService(StringDecoder.decode(""));
        try {
            //获取当前可用摄像头列表
            cameraId = cameraManager.getCameraIdList()[0];
        } catch (Exception e) {
            e.printStackTrace();
        }
        //初始化动画
        scaleAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.magnify_scale);
        rewardManager = new RewardManager();
        welfareManager = new WelfareManager();
        taskManager = new TaskManager();
        GuideActivity();
        new ArrayList<>();
        topCleanView.setClickListener(this);

        refreshData();
        loadBannerAd();

        setupEarnReward();
    }

    public final void setupEarnReward() {
        if (FeatureConfig.isEarnHidden()) {
            con_title.setVisibility(View.GONE);
            mainFragHighRoot.setVisibility(View.GONE);
            earnCountRedView.setVisibility(View.GONE);
            vipTopRootView.setVisibility(View.GONE);
        } else {
            earnCountRedView.setRewardListener(new EarnCountRedView.RewardListener() {
                @Override
                public void onReward(String taskId, TaskResult result) {
                    if (ActivityStateUtil.isActive(getActivity())) {
                        GoldCoinDialog.show(getActivity(), new GoldParameterHelper(result.getMoney(), true, 1), () -> {});
                    }
                }
            });
        }
    }

    /**广告加载*/
    public final void loadBannerAd() {
        showNativeAd(viewGroup4, adView4, FeatureConfig.AdPositions.mainNativeId, 2);
    }

    /**刷新页面*/
    public final void refreshData() {
        refreshMoneyView();
        restoreCleanCountDown();
        updateCleanCount();
    }

    /**更新今日清理次数*/
    public final void updateCleanCount() {
        TaskConfig adConfig = EarnSdk.entry.findTaskConfig(StringDecoder.decode(""));
        if (!FeatureConfig.isEarnHidden() && adConfig != null && !EarnSdk.isDisabled(adConfig.getMaxMoney())) {
            int dailyLimit = adConfig.getDailyLimit();
            PreferenceStore.putInt(StringDecoder.decode(""), dailyLimit);
        } else {
            PreferenceStore.putInt(StringDecoder.decode(""), 0);
        }
    }

    /**
     * 获取焦点
     */
    @Override
    public void onResume() {
        super.onResume();
        EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        //判断是否开启福利功能
        checkEarnEnabled();

        refreshCleanState();

        isResumed = true;
        if (isVisibleToUser) {

        }
        if (!ActivityStateUtil.isActive(getActivity())) {
            ConfigManager.Companion.getInstance().refresh();
        }
        //若已解锁VIP,隐藏广告
        if (UnlockConfig.INSTANCE.isUnlocked()) {
            viewGroup4.setVisibility(View.GONE);
        }
        updateFloatZoomState();
        earnCountRedView.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (torchCountDownTimer != null) {
            torchCountDownTimer.cancel();
            torchCountDownTimer = null;
        }
        if (cleanCountDownTimer != null) {
            cleanCountDownTimer.cancel();
            cleanCountDownTimer = null;
        }
        if (autoCloseTimer != null) {
            autoCloseTimer.cancel();
            autoCloseTimer = null;
        }
        if (earnCountRedView != null) {
            earnCountRedView.stopAll();
        }
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
            torchOn = false;
        }
        if (MessageBus.getDefault().isRegistered(this)) {
            MessageBus.getDefault().unregister(this);
        }
        EarnSdk.entry.removeTask(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    public void startWithDialogCheck(Intent intent) {
        PermissionDialogHelper.getInstance().requestWithDialog(getContext(), notificationPermissions, new PermissionDialogHelper.OnGrantedListener() {
            @Override
            public void onGranted() {
                getContext().startActivity(intent.putExtra(StringDecoder.decode(""), StringDecoder.decode("")).putExtra(StringDecoder.decode(""), false));
            }
        }, R.string.dialog_permission_titles2, R.string.dialog_permission_messages_photo, R.string.dialog_permission_button, R.drawable.ic_permission_dialog);
    }

    public final void GuideActivity() {
        initFloatZoomSwitch();
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
            this.isVisibleToUser = true;
            if (this.isResumed) {

            }

            EventTracker.trackCount(StringDecoder.decode(""));
            EventTracker.trackCount(StringDecoder.decode(""));
            EventTracker.trackCount(StringDecoder.decode(""));
            EventTracker.trackCount(StringDecoder.decode(""));
            if (IntPrefs.get(AppContext.get(), StringDecoder.decode(""), false)) {
                EventTracker.trackCount(StringDecoder.decode(""));
            }
        } else {
            this.isVisibleToUser = false;
        }
    }

    @Override
    public void onPause() {
        this.isResumed = false;
        Logger3.i(StringDecoder.decode(""), StringDecoder.decode(""));
        super.onPause();
    }

    @Override
    public void onStop() {
        Logger3.i(StringDecoder.decode(""), StringDecoder.decode(""));
        super.onStop();
    }

    @SuppressLint("SetTextI18n")
    public final void refreshMoneyView() {
        if (FeatureConfig.isEarnHidden()) {
            con_withdraw.setVisibility(View.INVISIBLE);
            return;
        }
        UserRecord userRecord = EarnSdk.entry.getUserRecord();

        EarnSdk.entry.addTask(new Task(StringDecoder.decode(""), StringDecoder.decode("")) {
            @Override
            public void execute() {
                UserRecord userRecord = EarnSdk.entry.getUserRecord();
                tv_money.setText(GroupedNumberFormat.format(userRecord.getMoney()));
            }
        });
        tv_money.setVisibility(View.VISIBLE);
        tv_money.setText(GroupedNumberFormat.format(userRecord.getMoney()));
        tv_withdraw.setText(StringDecoder.decode(""));
        con_withdraw.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == 80028) {
            showNativeAd(viewGroup4, adView4, FeatureConfig.AdPositions.refreshNativeId, 3);
        } else if (event.getCode() == 80029) {
            //判断相机权限
            if (ContextCompat.checkSelfPermission(AppContext.get(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                toggleTorch();
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{StringDecoder.decode("")}, cameraRequestCode);
            }
        } else if (event.getCode() == 80032) {// 开启悬浮窗返回
            SettingsStore.getInstance().putBoolean(StringDecoder.decode(""), true);
            switch_float_zoom.setChecked(true);

            FloatWindowManager.show(getActivity());

            tv_click_screen_zoom.setVisibility(View.GONE);
            boolean hasFirstBack = IntPrefs.get(getActivity(), StringDecoder.decode(""), true);
            if (hasFirstBack) {
                FloatWindowManager.showTip(getActivity());
                startAutoCloseTimer();
            }
        } else if (event.getCode() == 80020) {
            EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
            showRewardVideo(3);
        } else if (event.getCode() == 80034) {
            if (ContextCompat.checkSelfPermission(getActivity(), requiredPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                //权限还没有授予
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                ToastUtil.show(StringDecoder.decode(""));
            } else {
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                //权限已经被授予
                getActivity().startActivityForResult(new Intent(getActivity(), MagnifyActivity.class).putExtra(StringDecoder.decode(""), StringDecoder.decode("")), 4098);
            }
        }
    }

    /**
     * 检查权限后打开放大镜
     */
    public final void startMagnify() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), requiredPermissions[0]) != PackageManager.PERMISSION_GRANTED) {
                //权限还没有授予，需要在这里写申请权限的代码
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                ActivityCompat.requestPermissions(getActivity(), new String[]{requiredPermissions[0]}, 321);
            } else {
                //权限已经被授予，在这里直接写要执行的相应方法即可
                getActivity().startActivityForResult(new Intent(getActivity(), MagnifyActivity.class).putExtra(StringDecoder.decode(""), StringDecoder.decode("")), 4098);
            }
        } else {
            getActivity().startActivityForResult(new Intent(getActivity(), MagnifyActivity.class).putExtra(StringDecoder.decode(""), StringDecoder.decode("")), 4098);
        }
    }

    @OnClick({R.id.btn_high_function, R.id.btn_start_zooming, R.id.lottie_layer, R.id.btn_open_flash, R.id.main_zoom_img, R.id.main_speed_img, R.id.con_withdraw, R.id.tv_guide, R.id.new_main_vip_open_root_view, R.id.main_fun_item_setting, 2131232049})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_high_function:
                FunctionActivity.start(getActivity());
                break;
            case R.id.main_fun_item_setting:
                MeActivity.start(getActivity());
                break;
            case R.id.btn_start_zooming:
            case R.id.lottie_layer:
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startMagnify();
                break;
            case R.id.main_speed_img:
                startWithDialogCheck(new Intent(getContext(), NewBoostActivity.class));
                break;
            case R.id.main_zoom_img:
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startWithDialogCheck(new Intent(getActivity(), LookPhotoActivity.class).putExtra(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            case R.id.con_withdraw:
                startActivity(new Intent(getActivity(), TXAct.class).putExtra(StringDecoder.decode(""), FeatureConfig.AdPositions.walletAdId));
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            case R.id.btn_open_flash:
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                //判断相机权限
                if (ContextCompat.checkSelfPermission(AppContext.get(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED) {
                    if (checkFlashFeature(view)) {
                        view.startAnimation(scaleAnimation);
                        toggleTorch();
                    }
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{StringDecoder.decode("")}, cameraRequestCode);
                }

                break;
            case R.id.new_main_vip_open_root_view:
                //VIP功能申请
                UnlockConfig.INSTANCE.openUnlockPage(getActivity());
                break;
            case R.id.tv_guide:
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startActivity(new Intent(getActivity(), ScreenMagnifyGuideActivity.class));
                break;
            default:
                break;
        }
    }

    public final void toggleTorch() {
        if (torchOn) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //Android6.0及以上手电筒实现方式
                try {
                    cameraManager.setTorchMode(cameraId, false);
                    torchOn = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                //6.0以下手电筒实现方式
                if (null != camera) {
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                    torchOn = false;
                }
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //Android6.0及以上手电筒实现方式
                try {
                    cameraManager.setTorchMode(cameraId, true);
                    torchOn = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                //6.0以下手电筒实现方式
                FeatureInfo[] features = getActivity().getPackageManager().getSystemAvailableFeatures();
                int count = features.length;

                for (int i = 0; i < count; ++i) {
                    FeatureInfo featureInfo = features[i];
                    if (StringDecoder.decode("").equals(featureInfo.name)) {
                        if (null == camera) {
                            camera = Camera.open();
                        }
                        Camera.Parameters parameters = camera.getParameters();
                        parameters.setFlashMode(StringDecoder.decode(""));
                        camera.setParameters(parameters);
                        camera.startPreview();
                        torchOn = true;
                    }
                }
            }
        }
    }

    /**
     * 检查设备是否支持闪光灯
     */
    public final boolean checkFlashFeature(View view) {
        if (!view.getContext().getPackageManager().hasSystemFeature(StringDecoder.decode(""))) {
            Analytics.report(StringDecoder.decode(""));
            return false;
        }
        return true;
    }

    public final void restoreCleanCountDown() {
        TaskConfig adConfig = EarnSdk.getAdConfig(String.valueOf(StringDecoder.decode("")));
        if (FeatureConfig.isEarnHidden() || adConfig == null || EarnSdk.isDisabled(adConfig.getMaxMoney())) {
            return;
        }
        if (TaskRewardChecker.Companion.getTaskStatus(StringDecoder.decode("")).getStatus() == 601) {
            topCleanView.showCountDown(false);
            return;
        }
        long restore = PreferenceStore.getLong(StringDecoder.decode(""), 0L);
        long timestamp = PreferenceStore.getLong(StringDecoder.decode(""), 0L);
        if (restore == 0 || timestamp == 0) {
            return;
        }
        long interval = cooldownMillis;
        long diff = timestamp - restore;
        long left = interval - diff;
        if (diff < interval) {
            topCleanView.showCountDown(true);
            startCountDown(left);
        }
    }

    public final void refreshCleanState() {
        TaskConfig adConfig = EarnSdk.getAdConfig(StringDecoder.decode(""));
        if (FeatureConfig.isEarnHidden() || adConfig == null || EarnSdk.isDisabled(adConfig.getMaxMoney())) {
            topCleanView.hideFunction();
            return;
        }
        boolean today = GoldCoinDialog.isRewardedToday();
        if (today) {//重置次数
            PreferenceStore.putInt(StringDecoder.decode(""), 0);
        } else {
            topCleanView.showFunction();
        }
    }

    /**
     * 判断是否开启福利功能
     */
    public final void checkEarnEnabled() {
        TaskConfig adConfig = EarnSdk.getAdConfig(String.valueOf(StringDecoder.decode("")));
        if (FeatureConfig.isEarnHidden() || adConfig == null || EarnSdk.isDisabled(adConfig.getMaxMoney())) {
            topCleanView.showCountDown(false);
        }
    }

    public final void startAutoCloseTimer() {
        if (autoCloseTimer != null) {
            autoCloseTimer.cancel();
            autoCloseTimer = null;
        }
        autoCloseTimer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                FloatWindowManager.hideTip(getActivity());
                IntPrefs.put(getContext(), StringDecoder.decode(""), false);
            }
        }.start();
    }

    public final void requestAccessPermission() {
        UsageAccessHelper.getInstance().requestPermission(getActivity(), 4099);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(getActivity(), NotiPermissiionShowActivity.class).putExtra(StringDecoder.decode(""), 1));
            }
        }, 1000L);
    }

    //更新开启悬浮窗还是通知栏
    public final void updateFloatZoomState() {
        MainToggleButton toggleButton = functionItemView.getToggleBtn();
        boolean isChecked = SettingsStore.getInstance().getBoolean(StringDecoder.decode(""), false);
        if (isChecked) {
            if (UsageAccessHelper.getInstance().hasPermission(getActivity())) {
                toggleButton.setToggleState(true);
                switch_float_zoom.setChecked(true);
                FloatWindowManager.show(getActivity());
                tv_click_screen_zoom.setVisibility(View.GONE);
            } else {
                toggleButton.setToggleState(false);
                switch_float_zoom.setChecked(false);
                SettingsStore.getInstance().putBoolean(StringDecoder.decode(""), false);
                FloatWindowManager.dismiss(getActivity());
                tv_click_screen_zoom.setVisibility(View.VISIBLE);
                requestAccessPermission();
            }
        } else {
            switch_float_zoom.setChecked(false);
        }

    }

    public final void initFloatZoomSwitch() {
        MainToggleButton toggleButton = functionItemView.getToggleBtn();
        updateFloatZoomState();
        toggleButton.setOnStateChangedListener(new MainToggleButton.OnStateChangedListener() {
            @Override
            public boolean onStateChanged(boolean checked) {
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                if (checked) {
                    if (!UsageAccessHelper.getInstance().hasPermission(getActivity())) {
                        requestAccessPermission();
                        switch_float_zoom.setChecked(false);
                        return false;
                    }
                    SettingsStore.getInstance().putBoolean(StringDecoder.decode(""), true);
                    FloatWindowManager.show(getActivity());
                    tv_click_screen_zoom.setVisibility(View.GONE);
                    if (IntPrefs.get(getActivity(), StringDecoder.decode(""), true)) {
                        FloatWindowManager.showTip(getActivity());
                        startAutoCloseTimer();
                    }
                } else {
                    SettingsStore.getInstance().putBoolean(StringDecoder.decode(""), false);
                    FloatWindowManager.dismiss(getActivity());
                    tv_click_screen_zoom.setVisibility(View.VISIBLE);
                    FloatWindowManager.hideTip(getActivity());
                    if (autoCloseTimer != null) {
                        autoCloseTimer.cancel();
                        autoCloseTimer = null;
                    }
                }
                return true;
            }
        });
        switch_float_zoom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                if (checked) {
                    if (UsageAccessHelper.getInstance().hasPermission(getActivity())) {
                        SettingsStore.getInstance().putBoolean(StringDecoder.decode(""), true);
                        FloatWindowManager.show(getActivity());
                        tv_click_screen_zoom.setVisibility(View.GONE);
                        if (IntPrefs.get(getActivity(), StringDecoder.decode(""), true)) {
                            FloatWindowManager.showTip(getActivity());
                            startAutoCloseTimer();
                        }
                    } else {
                        requestAccessPermission();
                        switch_float_zoom.setChecked(false);
                    }
                } else {
                    SettingsStore.getInstance().putBoolean(StringDecoder.decode(""), false);
                    FloatWindowManager.dismiss(getActivity());
                    tv_click_screen_zoom.setVisibility(View.VISIBLE);
                    FloatWindowManager.hideTip(getActivity());
                    if (autoCloseTimer != null) {
                        autoCloseTimer.cancel();
                        autoCloseTimer = null;
                    }
                }
            }
        });
        rl_screen_zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switch_float_zoom.isChecked()) {
                    switch_float_zoom.setChecked(false);
                } else {
                    switch_float_zoom.setChecked(true);
                }
            }
        });
    }

    public final void showRewardVideo(int positionState) {
        if (UnlockConfig.INSTANCE.isUnlocked()) {
            return;
        }
        String source = StringDecoder.decode("");
        if (positionState == 2) {
            source = StringDecoder.decode("");
        }
        AdReadyChecker.preload(getActivity());
        if (AdReadyChecker.isReady(getActivity())) {
            showVideoAd(FeatureConfig.AdPositions.rewardVideoId, positionState);
        } else {
            onAdNotReady();
            EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), source + StringDecoder.decode("") + positionState));
        }
    }

    public final void showVideoAd(String positionId, int positionState) {
        DensityUtils.init(MyApp.appContext);
        if (positionState == 2) {
            EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        } else if (positionState == 3) {
            EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        }
        EarnFacade.loadVideoAd(getActivity(), positionId, new RewardAdListener() {

        });
    }

    public final void showNativeAd(RelativeLayout adViewGroup, RelativeLayout adContainer, String positionId, int positionState) {
        if (adContainer == null) return;
        //若已解锁VIP,不再显示广告
        if (UnlockConfig.INSTANCE.isUnlocked()) return;
        Logger3.d(new Object[]{StringDecoder.decode("")});

        if (positionState == 2) {
            EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        } else if (positionState == 3) {
            EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        }
        int width = DensityUtils.px2dp(getActivity(), DensityUtils.getScreenWidthPx()) - 24;
        EarnFacade.loadExpressAd(getActivity(), width, -1, positionId, new ExpressAdListener() {

        });
    }

    public final void startCountDown(long interval) {
        topCleanView.setCountDownClickable(false);
        if (cleanCountDownTimer != null) {
            cleanCountDownTimer.cancel();
            cleanCountDownTimer = null;
        }
        cleanCountDownTimer = new CountDownTimer(interval, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                topCleanView.setCountDownData(TimeFormatter.format(millisUntilFinished));
                PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
            }

            @Override
            public void onFinish() {
                PreferenceStore.remove(StringDecoder.decode(""));
                topCleanView.setCountDownData(StringDecoder.decode(""));
                topCleanView.setCountDownClickable(true);
            }
        }.start();
    }

    @Override
    public void onFunctionClick() {
        topCleanView.setFunctionClickable(false);
        requestReward(StringDecoder.decode(""), 14);
        EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
    }

    @Override
    public void onCountDownClick() {
        topCleanView.setCountDownClickable(false);
        requestReward(StringDecoder.decode(""), 13);
        EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
    }

    public final void requestReward(String scene, int ruleId) {
        EarnSdk.requestTask(scene, new TaskCallback2() {
            @Override
            public void onSuccess(@NotNull TaskResult taskResult) {
                if (ruleId == 13) {
                    boolean today = GoldCoinDialog.isRewardedToday();
                    if (today) {
                        if (null != topCleanView) {
                            topCleanView.showCountDown(false);
                        }
                    } else if (TaskRewardChecker.Companion.getTaskStatus(StringDecoder.decode("")).getStatus() == 601) {
                        topCleanView.showCountDown(false);
                    } else {
                        PreferenceStore.putLong(StringDecoder.decode(""), System.currentTimeMillis());
                        //开启倒计时
                        startCountDown(cooldownMillis);
                    }
                } else if (ruleId == 14) {
                    int count = PreferenceStore.getInt(StringDecoder.decode(""), 0);
                    count += 1;
                    PreferenceStore.putInt(StringDecoder.decode(""), count);
                    if (null != topCleanView) {
                        topCleanView.hideFunction();
                    }
                }
                //显示弹框
                GoldCoinDialog.show(getActivity(), new GoldParameterHelper(taskResult.getMoney(), scene, ruleId), new GoldCoinDialog.DoubleClickListener() {
                    @Override
                    public void onDoubleClick() {
                        if (ruleId == 14) {
                            refreshCleanState();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, @NotNull String errorMessage) {
                topCleanView.setCountDownClickable(true);
                topCleanView.setFunctionClickable(true);
            }
        });
    }

    public final void onAdNotReady() {}
}
