package com.evremex.fwbattery.modules.main.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.evremex.fwbattery.modules.main.adapter.CategoryVideoAdapter;
import com.evremex.fwbattery.mvpbase.BaseFragment;
import com.evremex.fwbattery.view.UpDownSwipeRefreshLayout;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.Analytics;
import com.quaveza.BatteryAnimView;
import com.quaveza.BatteryAnimPresenter;
import com.quaveza.CategoryData;

public class BatteryAnimFragment extends BaseFragment<BatteryAnimPresenter> implements BatteryAnimView {

    @BindView(R.id.frag_battery_anim_rlv)
    public RecyclerView rlv;

    @BindView(R.id.frag_battery_anim_usrl)
    public UpDownSwipeRefreshLayout ursl;

    @Override
    public BatteryAnimPresenter createPresenter() {
        return new BatteryAnimPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_battery_anim;
    }

    @Override
    public void initData() {
        ursl.setOnRefreshListener(() -> mPresenter.loadData());
        mPresenter.loadData();
    }

    @Override
    public void onDataLoaded(CategoryData categoryData) {
        ursl.setRefreshing(false);
        CategoryVideoAdapter adapter = new CategoryVideoAdapter(getActivity(), categoryData.getItems());
        rlv.setAdapter(adapter);
        rlv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    public void onDataLoadFailed() {
        ursl.setRefreshing(false);
        Analytics.log(StringDecoder.decode(""));
    }

}
