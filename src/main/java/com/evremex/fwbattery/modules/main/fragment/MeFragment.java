package com.evremex.fwbattery.modules.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evremex.fwbattery.MyApp;
import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.activity.AboutUsAct;
import com.evremex.fwbattery.modules.main.activity.FeedBackActivity;
import com.evremex.fwbattery.modules.main.activity.PermissionManageActivity;
import com.evremex.fwbattery.modules.main.activity.PrivacyActivity;
import com.evremex.fwbattery.modules.main.view.MainToggleButton;
import com.evremex.fwbattery.mvpbase.BaseFragment;
import com.gdx.fengwo.battery.R;
import com.seltalia.coin.view.RedBubbleView;
import com.seltalia.coin.wallet.TXAct;
import com.quaveza.ActionCallback;
import com.quaveza.AdConfig;
import com.quaveza.Analytics;
import com.quaveza.ChannelParser;
import com.quaveza.ClickFilter;
import com.quaveza.DensityUtils;
import com.quaveza.DialogHelper;
import com.quaveza.EarnFacade;
import com.quaveza.EarnSdk;
import com.quaveza.EventTracker;
import com.quaveza.GroupedNumberFormat;
import com.quaveza.Logger3;
import com.quaveza.MePresenter;
import com.quaveza.PermissionChecker;
import com.quaveza.PrefsAccessor;
import com.quaveza.PreferenceStore;
import com.quaveza.ProgressListener2;
import com.quaveza.StringDecoder;
import com.quaveza.Task;
import com.quaveza.UnlockConfig;
import com.quaveza.UpdateManager;
import com.quaveza.UserRecord;

/**
 * @desc 我的
 */
public class MeFragment extends BaseFragment<MePresenter> implements ProgressListener2 {
    @BindView(R.id.adView)
    public RelativeLayout adView;
    @BindView(R.id.adViewGroup)
    public RelativeLayout adViewGroup;
    @BindView(R.id.tv_today_coin)
    public TextView tvTodayGold;
    @BindView(R.id.me_frag_vip_open_root)
    public RelativeLayout vipOpenRoot;
    @BindView(R.id.me_frag_vip_open_btn)
    public TextView tvVipOpen;
    @BindView(R.id.tv_permission_tip)
    public TextView tv_permission_tip;
    @BindView(R.id.view_red_point)
    public View view_red_point;

    @BindView(R.id.me_fun_item_cancel)
    public View cancelPrivacyRoot;
    @BindView(R.id.me_fun_item_cancel_line)
    public View cancelPrivacyLineRoot;

    @BindView(R.id.me_frag_battery_anim_tb)
    public MainToggleButton toggleButton;
    @BindView(R.id.me_battery_anim_root)
    public View batteryAnimRoot;
    @BindView(R.id.app_mime_ad_mark_tips_tb)
    public MainToggleButton adToggleButton;

    @BindView(R.id.me_red_package)
    public RedBubbleView redBubbleView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public MePresenter createPresenter() {
        return new MePresenter();
    }

    public static void refreshGold(MeFragment fragment, UserRecord record) {
        fragment.showGold(record);
    }

    public final void refreshToggleState() {
        boolean isOn = PrefsAccessor.INSTANCE.getBooleanPref();
        toggleButton.setToggleState(isOn);
    }

    public final void setupBatteryToggle() {
        toggleButton.setOnStateChangedListener(new MainToggleButton.OnStateChangedListener() {
            @Override
            public boolean onStateChanged(boolean toggleState) {
                if (TextUtils.isEmpty(PrefsAccessor.INSTANCE.getConfigText())) {
                    ((MainActivity) getActivity()).selectTab(1);
                    return false;
                } else {
                    Logger3.log(new Object[]{StringDecoder.decode("") + toggleState});
                    PrefsAccessor.INSTANCE.setFlag(toggleState);
                    return true;
                }
            }
        });

        refreshToggleState();
    }

    public final void updatePermissionTip() {
        int unGrantedCount = PermissionChecker.getInstance().getDeniedCount(getActivity());
        if (unGrantedCount > 0) {
            tv_permission_tip.setVisibility(View.VISIBLE);
            tv_permission_tip.setText(unGrantedCount + StringDecoder.decode(""));
            view_red_point.setVisibility(View.VISIBLE);
        } else {
            tv_permission_tip.setVisibility(View.GONE);
            view_red_point.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        EarnSdk.entry.unregister(StringDecoder.decode(""), StringDecoder.decode(""));
        redBubbleView.cancelCountDown();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshToggleState();
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePermissionTip();
        redBubbleView.refresh();
        refreshToggleState();
        boolean f = UnlockConfig.INSTANCE.isVip();
        if (f) {
            adViewGroup.setVisibility(View.GONE);
        }
    }


    @OnClick({R.id.me_frag_cash_root,
            R.id.me_frag_vip_open_root,
            R.id.me_fun_item_feed_back,
            R.id.me_fun_item_setting,
            R.id.me_fun_item_update,
            R.id.rel_item_prac,
            R.id.app_mime_ad_mark_tips,
            R.id.me_fun_item_cancel})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_frag_cash_root:
                startActivity(new Intent(getActivity(), TXAct.class).putExtra(StringDecoder.decode(""), AdConfig.AdSlotIds.WALLET_SLOT));
                EventTracker.track(StringDecoder.decode(""), new Pair<>(StringDecoder.decode(""), ""));
                break;
            case R.id.me_frag_vip_open_root:
                UnlockConfig.INSTANCE.openVip(getActivity());
                break;
            case R.id.me_fun_item_feed_back:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.me_fun_item_setting:
                startActivity(new Intent(getActivity(), AboutUsAct.class));
                break;
            case R.id.me_fun_item_update:
                boolean fastClick = ClickFilter.check();
                if (fastClick) {
                    showToastInActivity(StringDecoder.decode(""));
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UpdateManager.checkUpdate();
                            Analytics.log(StringDecoder.decode(""));
                        }
                    }, 3000);
                }
                break;
            case R.id.rel_item_prac:
                startActivity(new Intent(getActivity(), PermissionManageActivity.class));
                EventTracker.track(StringDecoder.decode(""), new Pair<>(StringDecoder.decode(""),
                        StringDecoder.decode("")));
                break;
            case R.id.app_mime_ad_mark_tips:
                PrivacyActivity.start(StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            case R.id.me_fun_item_cancel:
                DialogHelper.show(getActivity(), StringDecoder.decode(""), StringDecoder.decode(""), new DialogHelper.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        MyApp.privacyAccepted = false;
                        PreferenceStore.putBoolean(StringDecoder.decode(""), false);
                        getActivity().finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;

            default:
                break;
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        showAdOnce(AdConfig.AdSlotIds.ME_PAGE_SLOT);
    }

    @Override
    public void initData() {
        updateVipVisibility();
        EventTracker.track(StringDecoder.decode(""), new Pair<>(StringDecoder.decode(""), ""));
        loadCoinData();
        updatePermissionTip();
        setupBatteryToggle();

        //app mine page ad toggle switch
        adToggleButton.setToggleState(PreferenceStore.getBoolean(StringDecoder.decode(""), true));
        adToggleButton.setOnStateChangedListener(new MainToggleButton.OnStateChangedListener() {
            @Override
            public boolean onStateChanged(boolean toggleState) {
                PreferenceStore.putBoolean(StringDecoder.decode(""), toggleState);
                return true;
            }
        });

        if (TextUtils.equals(StringDecoder.decode(""), ChannelParser.getChannel())) {
            cancelPrivacyRoot.setVisibility(View.VISIBLE);
            cancelPrivacyLineRoot.setVisibility(View.VISIBLE);
        } else {
            cancelPrivacyRoot.setVisibility(View.GONE);
            cancelPrivacyLineRoot.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void loadCoinData() {
        UserRecord record = EarnSdk.entry.getUserRecord();
        Logger3.log(new Object[]{StringDecoder.decode("")});
        EarnSdk.entry.register(new Task(StringDecoder.decode(""), StringDecoder.decode("")) {
            @Override
            public void execute() {
                UserRecord r = EarnSdk.entry.getUserRecord();
                refreshGold(MeFragment.this, r);
            }
        });
        showGold(record);
    }

    public final void updateVipVisibility() {
        if (AdConfig.isVipDisabled()) {
            vipOpenRoot.setVisibility(View.GONE);
        }
        if (!AdConfig.isCashEnabled()) {
            hideCashEntry();
            redBubbleView.setVisibility(View.GONE);
        }
    }

    public long lastAdShowTime;

    public final void showAdOnce(String slotId) {
        if (AdConfig.isAdDisabled()) return;
        long dtime = Math.abs(lastAdShowTime - System.currentTimeMillis());
        if (dtime < 2 * 60 * 1000) return;

        lastAdShowTime = System.currentTimeMillis();
        int width = DensityUtils.px2dp(getActivity(), DensityUtils.getScreenWidth());
        EarnFacade.loadAd(getActivity(), width - 24,
                -1, slotId, new ActionCallback() {
                });
    }

    public final void hideCashEntry() {
        getActivity().findViewById(R.id.me_frag_cash_root).setVisibility(View.GONE);
    }


    public final void showGold(UserRecord record) {
        String gold = GroupedNumberFormat.format(record.getMoney());
        tvTodayGold.setText(gold + StringDecoder.decode(""));
    }
}
