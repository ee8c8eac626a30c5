package com.evremex.fwbattery.modules.main.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evremex.fwbattery.modules.main.activity.BatteryPhoneInfoAct;
import com.evremex.fwbattery.modules.main.activity.BatteryTestAct;
import com.evremex.fwbattery.modules.main.view.BatteryCapacityView;
import com.evremex.fwbattery.modules.main.view.BatteryPreFunView;
import com.evremex.fwbattery.mvpbase.BaseFragment;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.BatteryDetailView;
import com.quaveza.AppContext;
import com.quaveza.BatteryDetailPresenter;

public class BatterDetailFragment extends BaseFragment<BatteryDetailPresenter> implements BatteryDetailView {

    @BindView(R.id.battery_frag_test_capacity_view)
    public BatteryCapacityView capacityView;

    @BindView(R.id.pre_fun1)
    public BatteryPreFunView funView1;

    @BindView(R.id.pre_fun2)
    public BatteryPreFunView funView2;

    @BindView(R.id.pre_fun3)
    public BatteryPreFunView funView3;

    @BindView(R.id.pre_fun4)
    public BatteryPreFunView funView4;

    @BindView(R.id.pre_fun5)
    public BatteryPreFunView funView5;

    @BindView(R.id.pre_fun6)
    public BatteryPreFunView funView6;

    @BindView(R.id.pre_fun7)
    public BatteryPreFunView funView7;

    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshPreFunViews();
        }
    };

    @Override
    public BatteryDetailPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_battery_detail2;
    }

    @Override
    public void initData() {
        registerBatteryReceiver();
    }

    public final void refreshPreFunViews() {
        if (funView1 == null) {
            // views are not bound
            return;
        }
        funView1.refresh();
        funView2.refresh();
        funView3.refresh();
        funView4.refresh();
        funView5.refresh();
        funView6.refresh();
        funView7.refresh();
    }

    public final void registerBatteryReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        filter.addAction(StringDecoder.decode(""));
        AppContext.get().registerReceiver(batteryReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        AppContext.get().unregisterReceiver(batteryReceiver);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        capacityView.refresh();
    }

    @OnClick({R.id.battery_frag_test_capacity_view, R.id.battery_frag_test_root_view})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.battery_frag_test_root_view:
                BatteryTestAct.startBatteryTest(getActivity());
                break;
            case R.id.battery_frag_test_capacity_view:
                BatteryPhoneInfoAct.start(getActivity());
                break;
        }
    }

}
