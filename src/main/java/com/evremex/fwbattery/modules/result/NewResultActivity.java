package com.evremex.fwbattery.modules.result;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evremex.fwbattery.MyApp;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.mvpbase.BaseActivity;
import com.evremex.fwbattery.view.ResultFunctionItem;
import com.gdx.fengwo.battery.R;
import com.taldera.earn.main.bean.GoldParameterHelper;
import com.taldera.earn.main.bean.TaskResult;
import com.quaveza.BatteryStatusHelper;
import com.quaveza.StringDecoder;
import com.quaveza.TaskConfig;
import com.quaveza.EarnFacade;
import com.quaveza.EarnSdk;
import com.quaveza.AdConfig;
import com.quaveza.AdLoader;
import com.quaveza.AdRegistry;
import com.quaveza.ActionCallback;
import com.quaveza.GoldCoinDialog;
import com.quaveza.NotificationAccessHelper2;
import com.quaveza.DensityUtils;
import com.quaveza.Logger3;
import com.quaveza.PageRouter;
import com.quaveza.MemoryUtils;
import com.quaveza.CoinDialogs;
import com.quaveza.CleanupStats;
import com.quaveza.PreferenceStore;
import com.quaveza.ChannelConfig;
import com.quaveza.SizeFormatter;
import com.quaveza.VisitCounter;
import com.quaveza.ScanStatReporter;
import com.quaveza.AppInfo2;
import com.quaveza.EventTracker;
import com.quaveza.TaskCallback2;
import com.quaveza.IntValue;
import com.quaveza.BatteryInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class NewResultActivity extends BaseActivity {

    @BindView(R.id.tv_main_title)
    public TextView tvMainTip;

    @BindView(R.id.tv_description)
    public TextView tvSubTip;

    public CountDownTimer countDownTimer;

    public Map<String, AdLoader> adLoaders;

    @BindView(R.id.function_item1)
    public ResultFunctionItem functionItem1;

    @BindView(R.id.function_item2)
    public ResultFunctionItem functionItem2;

    @BindView(R.id.img_pic)
    public ImageView imgPic;
    @BindView(R.id.tv_main_title_1)
    public TextView tvMainTip_1;

    @BindView(R.id.tv_description_1)
    public TextView tvSubTip_1;

    @BindView(R.id.img_pic_1)
    public ImageView imgPic_1;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.adView)
    public RelativeLayout adView;
    @BindView(R.id.viewGroup)
    public RelativeLayout viewGroup;
    public int resultType;

    public final void showItem1Extra() {
        if (NewMainFragment.remainingMillis > 0) {
            functionItem1.setVisibility(View.VISIBLE);
            StringBuffer descriptionBuffer = new StringBuffer();
            descriptionBuffer.append(StringDecoder.decode("")).append(SizeFormatter.format(NewMainFragment.remainingMillis)).append(StringDecoder.decode(""));
            functionItem1.setItem(13, descriptionBuffer.toString());
        }
    }

    public final void showItem2Extra() {
        if (NewMainFragment.remainingMillis > 0) {
            functionItem2.setVisibility(View.VISIBLE);
            StringBuffer descriptionBuffer = new StringBuffer();
            descriptionBuffer.append(StringDecoder.decode("")).append(SizeFormatter.format(NewMainFragment.remainingMillis)).append(StringDecoder.decode(""));
            functionItem2.setItem(13, descriptionBuffer.toString());
        }
    }


    // Fallback when no preloaded ad exists for the slot
    public final void showErrorToast(String msg) {
        int w = DensityUtils.getScreenWidth(this);
        int dpW = DensityUtils.toDp(this, w) - 30;
        EarnFacade.requestFullScreen(this, dpW, -1, msg, new ActionCallback() {
        });
    }







    public final void loadTaskReward() {
        EarnSdk.requestAd(StringDecoder.decode(""), new TaskCallback2() {
            @Override
            public void onSuccess(@NotNull TaskResult result) {
                final IntValue money = new IntValue(result.getMoney());
                GoldCoinDialog.show(NewResultActivity.this, new GoldParameterHelper(money.getValue(),StringDecoder.decode(""),100), new GoldCoinDialog.DoubleClickListener() {
                    @Override
                    public void onDoubleClick() {
                        callShowReward(NewResultActivity.this);
                    }
                });
            }

            @Override
            public void onFailure(int code, @NotNull String msg) {
                String tag = StringDecoder.decode("");
                Logger3.error(tag, msg);
            }
        });
    }



    public final void showRewardDialog() {
TaskConfig config = EarnSdk.getAdConfig(String.valueOf(StringDecoder.decode("")));
        if (config == null || EarnSdk.isFeatureEnabled(config.getMaxMoney())) {
            return;
        }
        if (!VisitCounter.shouldShowPrompt(2)) {
            return;
        }
        CoinDialogs.showRedPacketDialog(this, new CoinDialogs.RedPacketListener() {
            @Override
            public void onOpen() {
                PageRouter.navigate(NewResultActivity.this,2);
            }

            @Override
            public void onClose() {
            }
        });
        EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""),
                StringDecoder.decode("")));
    }


    public final void showItem1Size() {
        if (NewMainFragment.bootMillis > 0) {
            functionItem1.setVisibility(View.VISIBLE);
            StringBuffer descriptionBuffer = new StringBuffer();
            descriptionBuffer.append(StringDecoder.decode("")).append(SizeFormatter.format(NewMainFragment.bootMillis)).append(StringDecoder.decode(""));
            functionItem1.setItem(5, descriptionBuffer.toString());
            if (resultType == 4) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
            if (resultType == 5) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
            if (resultType == 6) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
        }
    }

    public final void showItem2Size() {
        if (NewMainFragment.startMillis > 0) {
            functionItem2.setVisibility(View.VISIBLE);
            StringBuffer descriptionBuffer = new StringBuffer();
            descriptionBuffer.append(StringDecoder.decode("")).append(SizeFormatter.format(NewMainFragment.startMillis)).append(StringDecoder.decode(""));
            functionItem2.setItem(6, descriptionBuffer.toString());
            if (resultType == 4) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
            if (resultType == 6) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
        }
    }

    public final void showItem1Percent() {
        if (!BatteryStatusHelper.hasTemperature()) {
            functionItem1.setVisibility(View.VISIBLE);
            functionItem1.setShowType(resultType);
            BatteryInfo batteryInfo = MyApp.getSharedComponent();
            int percent = batteryInfo != null ? batteryInfo.getLevel() : 20;
            StringBuffer descriptionBuffer = new StringBuffer();
            descriptionBuffer.append(StringDecoder.decode("")).append(percent).append(StringDecoder.decode(""));
            descriptionBuffer.append(StringDecoder.decode(""));
            functionItem1.setItem(3, descriptionBuffer.toString());
            if (resultType == 1) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
        }
    }

    public final void showItem2Stat() {
        if (!BatteryStatusHelper.hasHealth()) {
            functionItem2.setVisibility(View.VISIBLE);
            functionItem2.setShowType(resultType);
            int percent = MemoryUtils.getMemoryUsagePercent(this);
            StringBuffer descriptionBuffer = new StringBuffer();
            descriptionBuffer.append(StringDecoder.decode("")).append(percent).append(StringDecoder.decode(""));
            descriptionBuffer.append(StringDecoder.decode(""));
            functionItem2.setItem(2, descriptionBuffer.toString());
            if (resultType == 0) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
            if (resultType == 3) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
        }
    }

    public final void showItem2Status() {
        if (NotificationAccessHelper2.InstanceHolder.getInstance().isEnabled(this)) {
            long remainingTime = NotificationAccessHelper2.InstanceHolder.getInstance().getRemainingTime();
            if (remainingTime > 0) {
                functionItem2.setVisibility(View.VISIBLE);
                functionItem2.setShowType(resultType);
                StringBuffer descriptionBuffer = new StringBuffer();
                descriptionBuffer.append(StringDecoder.decode("")).append(remainingTime);
                descriptionBuffer.append(StringDecoder.decode(""));
                functionItem2.setItem(4, descriptionBuffer.toString());
                if (resultType == 1) {
                    EventTracker.trackEvent(StringDecoder.decode(""));
                }
            }
        } else {
            functionItem2.setVisibility(View.VISIBLE);
            functionItem2.setShowType(resultType);
            functionItem2.bindItem(4, StringDecoder.decode(""),
                    StringDecoder.decode(""));
            if (resultType == 1) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
        }
    }

    public final void showDurationItem1() {
        long scanDuration = NewMainFragment.lastScanMillis;
        if (scanDuration > 0) {
            functionItem1.setVisibility(View.VISIBLE);
            functionItem1.setShowType(resultType);
            String[] timeParts = SizeFormatter.formatParts(scanDuration);
            String formattedTime = timeParts[0] + timeParts[1];
            StringBuffer descriptionBuffer = new StringBuffer();
            descriptionBuffer.append(StringDecoder.decode("")).append(formattedTime).append(StringDecoder.decode(""));
            functionItem1.setItem(9, descriptionBuffer.toString());
            if (resultType == 9) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
            if (resultType == 10) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
        }
    }

    public final void showListItems() {
        List<AppInfo2> all = NewMainFragment.tempState.getAll();
        if (all != null && all.size() > 0) {
            List<AppInfo2> list = new ArrayList<>();
            for (AppInfo2 appInfo : all) {
                if (appInfo.getLaunchCount() == 0) {
                    list.add(appInfo);
                }
            }
            if (list.size() > 0) {
                functionItem1.setVisibility(View.VISIBLE);
                functionItem1.setShowType(resultType);
                StringBuffer descriptionBuffer = new StringBuffer();
                descriptionBuffer.append(StringDecoder.decode("")).append(list.size());
                descriptionBuffer.append(StringDecoder.decode(""));
                functionItem1.setItem(11, descriptionBuffer.toString());
                if (resultType == 8) {
                    EventTracker.trackEvent(StringDecoder.decode(""));
                }
            }
        }
        List<?> pending = NewMainFragment.tempState.getPending();
        if (pending != null && pending.size() > 0) {
            functionItem2.setVisibility(View.VISIBLE);
            functionItem2.setShowType(resultType);
            StringBuffer descriptionBuffer = new StringBuffer();
            descriptionBuffer.append(StringDecoder.decode("")).append(pending.size());
            descriptionBuffer.append(StringDecoder.decode(""));
            functionItem2.setItem(12, descriptionBuffer.toString());
            if (resultType == 8) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
        }
    }

    public final void showItem2Count() {
        int i = NewMainFragment.defaultCode;
        if (i > 0) {
            functionItem2.setVisibility(View.VISIBLE);
            functionItem2.setShowType(resultType);
            StringBuffer descriptionBuffer = new StringBuffer();
            descriptionBuffer.append(StringDecoder.decode("")).append(i + "");
            descriptionBuffer.append(StringDecoder.decode(""));
            functionItem2.setItem(10, descriptionBuffer.toString());
            if (resultType == 9) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
        }
    }

    public final void showDurationItem2() {
        long cleanedDuration = NewMainFragment.lastRewardMillis;
        if (cleanedDuration > 0) {
            functionItem2.setVisibility(View.VISIBLE);
            StringBuffer descriptionBuffer = new StringBuffer();
            descriptionBuffer.append(StringDecoder.decode("")).append(SizeFormatter.format(cleanedDuration)).append(StringDecoder.decode(""));
            functionItem2.setItem(14, descriptionBuffer.toString());
        }
    }

    public final void showItem2Amount() {
        int scanCount = ScanStatReporter.getScanCount();
        if (scanCount > 0) {
            functionItem2.setVisibility(View.VISIBLE);
            StringBuffer descriptionBuffer = new StringBuffer();
            descriptionBuffer.append(StringDecoder.decode("")).append(scanCount);
            descriptionBuffer.append(StringDecoder.decode(""));
            functionItem2.setItem(8, descriptionBuffer.toString());
        }
    }

    public final void showItem2Value() {
        long val = NewMainFragment.cleanedMillis;
        if (val > 0) {
            functionItem2.setVisibility(View.VISIBLE);
            StringBuffer descriptionBuffer = new StringBuffer();
            descriptionBuffer.append(StringDecoder.decode("")).append(SizeFormatter.format(val)).append(StringDecoder.decode(""));
            functionItem2.setItem(7, descriptionBuffer.toString());
            if (resultType == 5) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
            if (resultType == 10) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
        }
    }

    public final void showBatteryLevel() {
        if (!BatteryStatusHelper.hasBattery()) {
            functionItem1.setVisibility(View.VISIBLE);
            functionItem1.setShowType(resultType);
            int appNum = CleanupStats.getCleanCount();
            StringBuffer descriptionBuffer = new StringBuffer();
            descriptionBuffer.append(StringDecoder.decode("")).append(appNum +
                    "").append(StringDecoder.decode("")).append(StringDecoder.decode(""));
            functionItem1.setItem(1, descriptionBuffer.toString());
            if (resultType == 0) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
            if (resultType == 3) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
            if (resultType == 7) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
        }
    }

    public final void maybeLoadReward() {
        if (GoldCoinDialog.shouldShow()) {
            return;
        }
        TaskConfig config = EarnSdk.getAdConfig(StringDecoder.decode(""));
        if (!AdConfig.isAdBlocked() && config != null &&
                !EarnSdk.isFeatureEnabled(config.getMaxMoney())) {
            loadTaskReward();
        }
    }

    @Override
    public void onBackPressed() {
        if (!MainActivity.isVisible) {
            startActivity(new Intent(this, MainActivity.class));
        }
        onExit();
        finish();
    }


    public final void startCountdown(long duration) {
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String temp = StringDecoder.decode("") + (millisUntilFinished / 1000) + StringDecoder.decode("");
                if (tvSubTip != null) {
                    tvSubTip.setText(Html.fromHtml(temp));
                }
            }

            @Override
            public void onFinish() {
                if (tvSubTip != null) {
                    tvSubTip.setText(StringDecoder.decode(""));
                }
            }
        };
        countDownTimer.start();
    }

    public final void showResultByType(int type) {
        long time1 = System.currentTimeMillis();
        switch (type) {
            case 0:
                showAd(AdConfig.AdSlotIds.resultSlot);
                tvMainTip.setTextSize(20);
                tvSubTip.setText(StringDecoder.decode(""));
                String tip_0 = getIntent().getStringExtra(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(tip_0)) {
                    tvMainTip.setText(tip_0);
                }
                PreferenceStore.put(StringDecoder.decode(""), time1);
                EventTracker.trackEvent(StringDecoder.decode(""));
                showBatteryLevel();
                showItem2Stat();
                recordDailyVisit();
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            case 1:
                showAd(AdConfig.AdSlotIds.resultSlot);
                String tip_1 = getIntent().getStringExtra(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(tip_1)) {
                    tvMainTip.setText(tip_1);
                }
                startCountdown(60 * 1000);
                PreferenceStore.put(StringDecoder.decode(""), time1);
                EventTracker.trackEvent(StringDecoder.decode(""));
                showItem1Percent();
                showItem2Status();
                recordDailyVisit();
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            case 3:
                showAd(AdConfig.AdSlotIds.resultSlot);
                tvSubTip.setText(StringDecoder.decode(""));
                String tip_3 = getIntent().getStringExtra(StringDecoder.decode(""));
                tvMainTip.setText(StringDecoder.decode("") + tip_3 + StringDecoder.decode(""));
                EventTracker.trackEvent(StringDecoder.decode(""));
                showBatteryLevel();
                showItem2Stat();
                recordDailyVisit();
                break;
            case 4:
                showAd(AdConfig.AdSlotIds.resultSlot);
                setSubTitle();
                showItem1Size();
                showItem2Size();
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                recordDailyVisit();
                break;
            case 5:
                showAd(AdConfig.AdSlotIds.resultSlot);
                setSubTitle();
                showItem1Size();
                showItem2Extra();
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                recordDailyVisit();
                break;
            case 6:
                showAd(AdConfig.AdSlotIds.resultSlot);
                setSubTitle();
                showItem1Size();
                showItem2Size();
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                recordDailyVisit();
                break;
            case 7:
                showAd(AdConfig.AdSlotIds.resultSlot);
                tvSubTip.setText(StringDecoder.decode(""));
                String tip_8 = getIntent().getStringExtra(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(tip_8)) {
                    tvMainTip.setText(StringDecoder.decode("") + tip_8);
                }
                PreferenceStore.put(StringDecoder.decode(""), time1);
                showBatteryLevel();
                showItem2Amount();
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                recordDailyVisit();
                break;
            case 8:
                boolean scan = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
                if (scan) {
                    maybeLoadReward();
                    recordDailyVisit();
                }
                showAd(AdConfig.AdSlotIds.resultSlot);
                tvMainTip.setVisibility(View.GONE);
                imgPic.setVisibility(View.GONE);
                tvSubTip.setVisibility(View.GONE);
                imgPic_1.setVisibility(View.VISIBLE);
                tvMainTip_1.setVisibility(View.VISIBLE);
                tvSubTip_1.setVisibility(View.VISIBLE);
                String tip_9 = getIntent().getStringExtra(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(tip_9)) {
                    tvMainTip_1.setText(tip_9);
                }
                tvSubTip_1.setText(StringDecoder.decode(""));
                showListItems();
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""),
                        StringDecoder.decode("")));
                break;
            case 9:
                showAd(AdConfig.AdSlotIds.resultSlot);
                setSubTitle();
                showDurationItem1();
                showItem2Count();
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""),
                        StringDecoder.decode("")));
                recordDailyVisit();
                break;
            case 10:
                showAd(AdConfig.AdSlotIds.resultSlot);
                String tip_11 = getIntent().getStringExtra(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(tip_11)) {
                    tvMainTip.setText(tip_11);
                }
                tvSubTip.setText(StringDecoder.decode(""));
                showDurationItem1();
                showItem2Value();
                EventTracker.trackEvent(StringDecoder.decode(""));
                recordDailyVisit();
                break;
            case 11:
                showAd(AdConfig.AdSlotIds.resultSlot);
                setSubTitle();
                showDurationItem1();
                showItem2Count();
                EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""),
                        StringDecoder.decode("")));
                recordDailyVisit();
                break;
            case 12:
                showAd(AdConfig.AdSlotIds.resultSlot);
                String tip_13 = getIntent().getStringExtra(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(tip_13)) {
                    tvSubTip.setText(StringDecoder.decode("") + tip_13 + StringDecoder.decode(""));
                }
                tvMainTip.setText(StringDecoder.decode(""));
                showItem1Extra();
                showDurationItem2();
                recordDailyVisit();
                break;
            case 101:
            case 102:
                showAd(AdConfig.AdSlotIds.resultSlot);
                tvMainTip.setTextSize(20);
                tvSubTip.setText(StringDecoder.decode(""));
                tvSubTip.setTextColor(Color.parseColor(StringDecoder.decode("")));
                tvMainTip.setText(StringDecoder.decode(""));
                showItem1Percent();
                showItem2Stat();
                recordDailyVisit();
                break;
            default:
                break;
        }
    }

    public final void recordDailyVisit() {
        if (AdConfig.isAdBlocked()) {
            return;
        }
        if (GoldCoinDialog.shouldShow()) {
            return;
        }
        String currentChannel = ChannelConfig.getChannel(ChannelConfig.defaultChannel);
        String lastChannel = PreferenceStore.get(StringDecoder.decode(""), null);
        if (TextUtils.isEmpty(lastChannel)) {
            PreferenceStore.put(StringDecoder.decode(""), currentChannel);
            lastChannel = currentChannel;
        }
        int visitCount = PreferenceStore.get(StringDecoder.decode(""), 0);
        int visitLimit = PreferenceStore.get(StringDecoder.decode(""), 0);
        if (currentChannel.equals(lastChannel)) {
            if (visitCount > visitLimit) {
                PreferenceStore.put(StringDecoder.decode(""), visitLimit + 1);
            }
        } else {
            PreferenceStore.put(StringDecoder.decode(""), currentChannel);
            PreferenceStore.put(StringDecoder.decode(""), 1);
        }
    }

    public final void showAd(String slotId) {
        if (AdConfig.isAdDisabled()) {
            return;
        }
        try {
            if (adLoaders.containsKey(slotId)) {
                AdLoader adLoader = adLoaders.get(slotId);
                adLoader.show(adView);
                viewGroup.setVisibility(View.VISIBLE);
            } else {
                showErrorToast(slotId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onExit() {

    }

    @Override
    public void initViews() {
        beforeInit();
        adLoaders = AdRegistry.loaders;
        resultType = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        BaseActivity.setStatusBarLightMode(this, false);
        initToolbar(toolbar, true);
        if (resultType != 8) {
            maybeLoadReward();
        }
        showResultByType(resultType);
        MainActivity.needTaskFetch = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_result;
    }

    public static void callShowReward(NewResultActivity activity) {
        activity.showRewardDialog();
    }

    public final void setSubTitle() {
        tvSubTip.setText(StringDecoder.decode(""));
        String tip = getIntent().getStringExtra(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(tip)) {
            tvMainTip.setText(tip);
        }
    }

    public final void beforeInit() {

    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
