package com.evremex.fwbattery.modules.main.fragment;

import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evremex.fwbattery.modules.main.activity.PermissionManageActivity;
import com.evremex.fwbattery.modules.main.netspeedtest.NetSpeedTestActivity;
import com.evremex.fwbattery.modules.main.view.FlippableView;
import com.evremex.fwbattery.mvpbase.LazyLoadFragment;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.EarnFacade;
import com.quaveza.EventBusHelper;
import com.quaveza.AdConfig;
import com.quaveza.ActionCallback;
import com.quaveza.DensityUtils;
import com.quaveza.BasePresenter3;
import com.quaveza.MessageEvent;
import com.quaveza.EventTracker;
import com.quaveza.FunctionType;
import com.quaveza.PermissionHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FunctionFragment extends LazyLoadFragment {
    @BindView(R.id.function_rubbish)
    public FlippableView function_rubbish;
    @BindView(R.id.function_wechat)
    public FlippableView function_wechat;
    @BindView(R.id.function_deep)
    public FlippableView function_deep;
    @BindView(R.id.function_speed)
    public FlippableView function_speed;
    @BindView(R.id.function_cool)
    public FlippableView function_cool;
    @BindView(R.id.function_virus)
    public FlippableView function_virus;
    @BindView(R.id.function_battery)
    public FlippableView function_battery;
    @BindView(R.id.function_zoom)
    public FlippableView function_zoom;
    @BindView(R.id.function_splash)
    public FlippableView function_splash;
    @BindView(R.id.function_test)
    public FlippableView function_test;
    @BindView(R.id.function_calendar)
    public FlippableView function_calendar;
    @BindView(R.id.tv_net_speed)
    public FlippableView tv_net_speed;
    @BindView(R.id.adViewGroup_container)
    public RelativeLayout adViewGroupContainer;
    @BindView(R.id.adViewGroup_root)
    public RelativeLayout adViewGroupRoot;


    @BindView(R.id.tv_permission)
    public TextView tv_permission;
    @BindView(R.id.img_permission)
    public ImageView img_permission;
    public boolean lazyReady = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_function;
    }

    @Override
    public void initListener(View rootView) {

    }

    @Override
    public void initView(View rootView) {
        initFunctions();
    }

    public final void initFunctions() {

        function_rubbish.setType(FunctionType.RUBBISH);
        function_rubbish.setPath(StringDecoder.decode(""));
        function_wechat.setType(FunctionType.WECHAT);
        function_wechat.setPath(StringDecoder.decode(""));
        function_deep.setType(FunctionType.DEEP);
        function_deep.setPath(StringDecoder.decode(""));
        function_speed.setType(FunctionType.SPEED);
        function_speed.setPath(StringDecoder.decode(""));
        function_cool.setType(FunctionType.COOL);
        function_cool.setPath(StringDecoder.decode(""));
        function_virus.setType(FunctionType.VIRUS);
        function_virus.setPath(StringDecoder.decode(""));
        function_battery.setType(FunctionType.BATTERY);
        function_battery.setPath(StringDecoder.decode(""));
        function_zoom.setType(FunctionType.ZOOM);
        function_zoom.setPath(StringDecoder.decode(""));
        function_splash.setType(FunctionType.SPLASH);
        function_splash.setPath(StringDecoder.decode(""));
        function_test.setType(FunctionType.TEST);
        function_test.setPath(StringDecoder.decode(""));
        function_calendar.setType(FunctionType.CALENDAR);
        function_calendar.setPath(StringDecoder.decode(""));

        EventTracker.onEvent(StringDecoder.decode(""),
                Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));

        showAd(AdConfig.AdSlotIds.FUNCTION_PAGE, adViewGroupRoot, adViewGroupContainer);
    }

    public final void showAd(String slodId, RelativeLayout root, RelativeLayout container) {
        if (AdConfig.isAdDisabled()) return;
        EarnFacade.loadAd(getActivity(), DensityUtils.px2dp(getActivity(), DensityUtils.getScreenWidth()) - 24, -1, slodId, new ActionCallback() {
        });
    }

    @Override
    public BasePresenter3 createPresenter() {
        return null;
    }

    @Override
    public void loadData() {
        lazyReady = true;
        EventBusHelper.getInstance().register(this);
    }

    public final void updatePermissionCount() {
        int count = PermissionHelper.getInstance().getPermissionCount(getActivity());
        tv_permission.setText(count + StringDecoder.decode(""));
        if (count > 0) {
            tv_permission.setVisibility(View.VISIBLE);
        } else {
            tv_permission.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case 80025:
                adViewGroupRoot.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyReady || !mIsVisible) return;
        updatePermissionCount();
    }

    @OnClick({2131232089, 2131232103, 2131232218, 2131232063})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_net_speed:
                startActivity(new Intent(getActivity(), NetSpeedTestActivity.class));

                EventTracker.onEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                break;
            case R.id.tv_permission:
                EventTracker.onEvent(StringDecoder.decode(""),
                        Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));
                startActivity(new Intent(getActivity(), PermissionManageActivity.class));
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!lazyReady) return;
        if (isVisibleToUser) {
            EventTracker.onEvent(StringDecoder.decode(""),
                    Pair.create(StringDecoder.decode(""), StringDecoder.decode("")));

            updatePermissionCount();
        }
    }
}
