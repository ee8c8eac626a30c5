package com.evremex.fwbattery.modules.main.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evremex.fwbattery.MyApp;
import com.evremex.fwbattery.modules.cpuCooling.CoolActivity;
import com.evremex.fwbattery.modules.cpuCooling.CoolConserveActivity;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.activity.BatteryModeSelectAct;
import com.evremex.fwbattery.modules.main.activity.FunctionActivity;
import com.evremex.fwbattery.modules.main.view.MainFunctionItemView;
import com.evremex.fwbattery.modules.phoneBoost.NewBoostActivity;
import com.evremex.fwbattery.modules.powerOptimize.activities.BatteryActivity;
import com.evremex.fwbattery.modules.storage.ScanJunkActivity;
import com.evremex.fwbattery.mvpbase.BaseFragment;
import com.evremex.fwbattery.view.BatteryInstruDisc;
import com.gdx.fengwo.battery.R;
import com.seltalia.coin.wallet.TXAct;
import com.quaveza.ActionCallback;
import com.quaveza.AdConfig;
import com.quaveza.BatteryInfo;
import com.quaveza.BatteryNotifier;
import com.quaveza.BatteryStatusHelper;
import com.quaveza.BatteryUtils;
import com.quaveza.BatteryView;
import com.quaveza.BatteryPresenter;
import com.quaveza.DensityUtils;
import com.quaveza.EarnFacade;
import com.quaveza.EarnSdk;
import com.quaveza.EventTracker;
import com.quaveza.FloatingWindowManager;
import com.quaveza.GroupedNumberFormat;
import com.quaveza.Logger3;
import com.quaveza.MemoryUtils;
import com.quaveza.MessageEvent;
import com.quaveza.PageRouter;
import com.quaveza.PermissionHelper;
import com.quaveza.PermissionManager;
import com.quaveza.PreferenceStore;
import com.quaveza.PrefsAccessor;
import com.quaveza.RewardCallback;
import com.quaveza.SizeFormatter;
import com.quaveza.StringDecoder;
import com.quaveza.Task;
import com.quaveza.UnlockConfig;
import com.quaveza.UserRecord;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电池Fragment
 */
public class BatteryFragment extends BaseFragment<BatteryPresenter> implements BatteryView {

    @BindView(R.id.con_withdraw)
    public LinearLayout conTitle;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.con_title)
    public RelativeLayout guideRootTitle;
    @BindView(R.id.main_high_function)
    public MainFunctionItemView functionItemView;
    @BindView(R.id.main_conserve_root)
    public MainFunctionItemView funBatteryConserve;
    @BindView(R.id.frag_batter_tip_instru)
    public BatteryInstruDisc instruDisc;
    @BindView(R.id.frag_battery_vip_guide_root)
    public View vipGuideRoot;
    @BindView(R.id.new_main_vip_open_root_view)
    public View vipOpnView;
    @BindView(R.id.main_clean_root)
    public MainFunctionItemView cleanItem;
    @BindView(R.id.main_cool_root)
    public MainFunctionItemView coolRoot;
    @BindView(R.id.main_speed_root)
    public MainFunctionItemView mainSpeedRoot;
    @BindView(R.id.adView4)
    public RelativeLayout adView4;
    @BindView(R.id.tv_withdraw)
    public TextView tv_withdraw;
    @BindView(R.id.viewGroup4)
    public RelativeLayout viewGroup4;

    private BroadcastReceiver broadcastReceiver;
    private Context receiverContext;


    @Override
    public BatteryPresenter createPresenter() {
        return new BatteryPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_battery_main;
    }


    public final void updateVipViews() {
        if (AdConfig.isVip()) {
            vipOpnView.setVisibility(View.GONE);
            vipGuideRoot.setVisibility(View.GONE);
        } else {
            vipGuideRoot.setVisibility(View.VISIBLE);
            vipOpnView.setVisibility(View.VISIBLE);
        }
    }

    public final void requestStoragePermission() {
        PageRouter.routeTo(getActivity(), new PageRouter.Callback() {
            @Override
            public void onGranted() {
                startConserveOnFragment(BatteryFragment.this);
            }
        });
    }

    public static void startConserveOnFragment(BatteryFragment batteryFragment) {
        batteryFragment.startCoolConserveActivity();
    }

    public final void updateFunctionItems() {
        boolean isCharging = BatteryStatusHelper.isHot();

        BatteryInfo batteryInfo = MyApp.getSharedComponent();

        if (isCharging) {
            int level = (int) (batteryInfo.getLevel()/10 * 0.8F);
            coolRoot.setPrimaryText(level + StringDecoder.decode(""));

        }else {
            int level = (int) (batteryInfo.getLevel()/10.0F);
            coolRoot.setPrimaryText(level + StringDecoder.decode(""));

        }

        String[] cleanSizeStrings = SizeFormatter.formatParts(NewMainFragment.totalMemoryBytes);

        if (BatteryStatusHelper.hasJunk()||BatteryStatusHelper.hasAppsToClose()) {
            cleanItem.setPrimaryText(StringDecoder.decode(""));
        } else {
            cleanItem.setPrimaryText(cleanSizeStrings[0]+cleanSizeStrings[1]);
        }

        if (BatteryStatusHelper.needsSpeedUp()) {
            mainSpeedRoot.setTexts(StringDecoder.decode(""),StringDecoder.decode(""));
        }else {
            mainSpeedRoot.setSubtitle(MemoryUtils.getMemoryUsageText(getContext()));
        }

    }

    public final void handleVipClick() {
        if (UnlockConfig.INSTANCE.isUnlocked()) {
            if (PrefsAccessor.INSTANCE.getBooleanPref()) {
                Logger3.log(new Object[]{StringDecoder.decode("")});
                FloatingWindowManager.Companion.getInstance().showWindow();
            } else {
                ((MainActivity) getActivity()).selectTab(1);
            }
        } else {
            UnlockConfig.INSTANCE.openUnlockPage(getActivity());
        }
    }

    public final void startCoolConserveActivity() {
        Intent intent = new Intent(MyApp.appContext, CoolConserveActivity.class);
        intent.putExtra(StringDecoder.decode(""), false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.appContext.startActivity(intent);
    }

    @Override
    public void initData() {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        if (AdConfig.isGuideDisabled()) {
            guideRootTitle.setVisibility(View.GONE);
            cleanItem.setVisibility(View.GONE);
        } else {
            functionItemView.setVisibility(View.VISIBLE);
            funBatteryConserve.setVisibility(View.VISIBLE);
            guideRootTitle.setVisibility(View.VISIBLE);
        }
        refreshViews();
        registerReceiver2();
    }

    public final void refreshViews() {
        updateMoneyText();
        showAd();
        updateFunctionItems();
    }

    public final void showPromoDialog(int i) {
        if (UnlockConfig.INSTANCE.isUnlocked()) {
            return;
        }
        String str = StringDecoder.decode("");
        if (i == 2) {
            str = StringDecoder.decode("");
        }
        PermissionHelper.prepare(getActivity());
        if (PermissionHelper.isGranted(getActivity())) {
            showInterstitialAd(AdConfig.AdSlotIds.interstitialSlot, i);
        } else {
            doNothing();
            EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), str + StringDecoder.decode("") + i));
        }
    }

    public final void doNothing() {
    }


    public final void registerReceiver2() {
        if (broadcastReceiver != null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(""));
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
        receiverContext = getActivity().getApplicationContext();
        receiverContext.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * 更新金币显示
     */
    public final void updateMoneyText() {
        final UserRecord userRecord = EarnSdk.entry.getManager();
        EarnSdk.entry.requestTask(new Task(StringDecoder.decode(""), StringDecoder.decode("")) {
            @Override
            public void execute() {
                if (tv_money != null) {
                    UserRecord userRecord = EarnSdk.entry.getManager();
                    tv_money.setText(GroupedNumberFormat.format(userRecord.getMoney()));
                }
            }
        });
        tv_money.setVisibility(View.VISIBLE);
        tv_money.setText(GroupedNumberFormat.format(userRecord.getMoney()));
        tv_withdraw.setText(StringDecoder.decode(""));
    }

    @Override
    public void onDestroyView() {
        if (instruDisc != null) {
            instruDisc.onDetach();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instruDisc != null) {
            instruDisc.onDetach();
        }
        if (broadcastReceiver != null) {
            receiverContext.unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == 80020) {
            showPromoDialog(3);
        }else if (event.getCode() == 80028) {
            showAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        instruDisc.updateStateViews();
        updateFunctionItems();
        updateVipViews();
    }

    @OnClick(value = {R.id.con_withdraw, R.id.main_high_function, R.id.main_conserve_root, R.id.frag_batter_tip_instru, R.id.main_shengdian_root, R.id.main_speed_root, R.id.frag_battery_vip_guide_root, R.id.main_clean_root, R.id.main_cool_root, R.id.new_main_vip_open_root_view})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.con_withdraw:
                Intent intent = new Intent(getActivity(), TXAct.class);
                intent.putExtra(StringDecoder.decode(""), AdConfig.AdSlotIds.walletSourceId);
                startActivity(intent);
                break;
            case R.id.main_high_function:
                Intent intent1 = new Intent(getActivity(), FunctionActivity.class);
                startActivity(intent1);
                break;
            case R.id.main_conserve_root:
                Intent intent2 = new Intent(getActivity(), CoolConserveActivity.class);
                intent2.putExtra(StringDecoder.decode(""), true);
                startActivity(intent2);
                break;
            case R.id.frag_batter_tip_instru:
                Intent intent3 = new Intent(getActivity(), BatteryActivity.class);
                startActivity(intent3);
                break;
            case R.id.main_shengdian_root:
                if (!BatteryUtils.hasWriteSettings()) {
                    BatteryNotifier.showPermissionDialog(getContext(), 5, null);
                } else {
                    BatteryModeSelectAct.startSelf(getContext());
                }
                break;
            case R.id.main_speed_root:
                startActivityAfterPermission(new Intent(getContext(), NewBoostActivity.class));
                break;
            case R.id.frag_battery_vip_guide_root:
                handleVipClick();
                break;
            case R.id.main_clean_root:
                startActivity(new Intent(getActivity(), ScanJunkActivity.class));
                break;
            case R.id.main_cool_root:
                startActivity(new Intent(getActivity(), CoolActivity.class));
                break;

            case R.id.new_main_vip_open_root_view:
                UnlockConfig.INSTANCE.openUnlockPage(getActivity());
                break;
        }
    }


    @Override
    public void onRetry() {
        super.onRetry();
        if (AdConfig.isVip()) {
            viewGroup4.setVisibility(View.GONE);
            adView4.setVisibility(View.GONE);
        }
    }

    public final void showAd() {
        showAdBanner(viewGroup4,adView4, AdConfig.AdSlotIds.bannerSlot, 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveMessage(MessageEvent event) {
        if (event.getCode() == 80030) {
            if (AdConfig.isGuideDisabled()) {
                return;
            }
            if (!PreferenceStore.getBoolean(StringDecoder.decode(""), false) && AdConfig.isStorageGuideNeeded()) {
                requestStoragePermission();
            } else {
                showPromoDialog(2);
            }
        }
    }

    public final void showAdBanner(RelativeLayout relativeLayout, RelativeLayout adView, final String str, final int i) {
        if (adView == null) {
            return;
        }
        if (UnlockConfig.INSTANCE.isUnlocked()) {
            return;
        }
        Logger3.log(new Object[]{StringDecoder.decode("")});
        if (i == 2) {
            EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        } else if (i == 3) {
            EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        }
        int pxToDp = DensityUtils.pxToDp(getActivity(), DensityUtils.getScreenWidth()) - 24;

        EarnFacade.requestFullScreen(getActivity(), pxToDp, -1, str, new ActionCallback() {
            @Override
            public void onActionStart(String str) {
            }
            @Override
            public void onActionPrepared(Object obj) {
                if (obj != null) {
                    if (obj instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) obj;
                        viewGroup.setClipToPadding(false);
                        viewGroup.setClipChildren(false);
                        adView.addView((ViewGroup) obj);
                    }
                }
            }
            @Override
            public void onActionLoaded(String str) {
            }
            @Override
            public void onActionOpened(String str, String str2) {
            }
            @Override
            public void onActionClicked(String str, String str2) {
            }
            @Override
            public void onActionCompleted(String str, String str2, String str3) {
                if (i == 2) {
                    EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                } else if (i == 3) {
                    EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                }
            }
            @Override
            public void onActionDisplay(String str, String str2, int i) {
                if (i == 2) {
                    EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                } else if (i == 3) {
                    EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                }
            }
            @Override
            public void onActionNoResource(String str) {
            }
            @Override
            public void onActionFailed(String str, int i, String str2) {
                Log.e("zzz", "failed:" + i + "|message:" + str2);
                if (str != null) {
                    Logger3.log(new Object[]{StringDecoder.decode("") + str + StringDecoder.decode("") + str.length()});
                }
            }
        });
}

    public final void showInterstitialAd(final String str, final int i) {
        DensityUtils.init(MyApp.appContext);
        if (i == 2) {
            EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        } else if (i == 3) {
            EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
        }
        EarnFacade.requestReward(getActivity(), str, new RewardCallback() {
            @Override
            public void onActionStart(String str2) {
            }

            @Override
            public void onActionCompleted(String str2, String str3, String str4) {
                if (i == 2) {
                    EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                } else if (i == 3) {
                    EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                }
            }

            @Override
            public void onActionPrepared(Object obj) {
                if (obj instanceof Activity) {
                    int screenWidth = DensityUtils.getScreenWidth();
                    int screenHeight = DensityUtils.getScreenHeight();
                    //半屏显示对应的宽高
                    int width;
                    if (screenHeight > screenWidth) {
                        width = -1;
                    } else {
                        width = screenWidth * 2 / 3;
                    }
                    int height = DensityUtils.dpToPx(getContext(), 300);
                    EarnFacade.show((Activity) obj, width, height, str, null);
                }
            }

            @Override
            public void onActionRewarded(String str2, String str3, int i2) {

            }

            @Override
            public void onActionLoaded(String str2) {
            }

            @Override
            public void onActionOpened(String str2, String str3) {

            }

            @Override
            public void onActionClicked(String str2, String str3) {

            }

            @Override
            public void onActionDisplay(String str2, String str3, int i2) {
                if (i == 2) {
                    EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                } else if (i == 3) {
                    EventTracker.track(StringDecoder.decode(""), Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                }
            }

            @Override
            public void onActionFailed(String str2, int i2, String str3) {
            }

            @Override
            public void onActionNoResource(String str2) {
            }
        });
    }

    public void startActivityAfterPermission(final Intent intent) {
        PermissionManager.getInstance().requestPermission(getContext(), NewMainFragment.notificationPermissions, new PermissionManager.OnGranted() {
            @Override
            public void onGranted() {
                getContext().startActivity(intent.putExtra(StringDecoder.decode(""),StringDecoder.decode("")).putExtra(StringDecoder.decode(""),false));
            }
        }, R.string.dialog_permission_titles2, R.string.dialog_permission_messages_photo, R.string.dialog_permission_button, R.drawable.ic_permission_dialog);
    }

}
