package com.evremex.fwbattery.modules.softmanage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.mvpbase.BaseFragment;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import org.greenrobot.eventbus.EventBus;
import com.quaveza.DialogUtils;
import com.quaveza.SizeFormatter;
import com.quaveza.SizeComparator;
import com.quaveza.NameComparator;
import com.quaveza.ListEvent;
import com.quaveza.AppItem;
import com.quaveza.BasePresenter3;
import com.quaveza.MessageEvent;
import com.quaveza.AppInfo2;
import com.quaveza.EventTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppListsFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_ok)
    public TextView tv_ok;
    public List<AppInfo2> appList = new ArrayList<>();
    //类型
    public int listType = 0;
    private ApplistsAdapter adapter;

    List<AppInfo2> selectedApps = new ArrayList<>();

    public static ApplistsAdapter getAdapter(AppListsFragment fragment) {
        return fragment.adapter;
    }

    public static Fragment newInstance(int type){
        AppListsFragment fragment = new AppListsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frament_applist;
    }

    @Override
    public BasePresenter3 createPresenter() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (listType == 0) {
                EventTracker.track(StringDecoder.decode(""));
            } else if(listType == 1) {
                EventTracker.track(StringDecoder.decode(""));
            }
        }
    }

    @Override
    public void initData() {
        listType = getArguments().getInt(StringDecoder.decode(""));
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ApplistsAdapter(listType);
        recyclerView.setAdapter(adapter);

        setupListeners();

    }


    private void setupListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppInfo2 appInfo2 = AppListsFragment.this.adapter.getData().get(position);
                DialogUtils.showAppDetailDialog(getActivity(), appInfo2, ()->{
                    openAppSettings(appInfo2.getPackageName());
                });
            }
        });
        adapter.setListener(new ApplistsAdapter.OnItemCheckListener() {
            @Override
            public void onItemChecked(AppInfo2 appInfo2) {
                if (appInfo2.isChecked()) {
                    selectedApps.add(appInfo2);
                } else {
                    selectedApps.remove(appInfo2);
                }

                if (selectedApps.size() > 0){
                    tv_ok.setVisibility(View.VISIBLE);
                    updateSelectedSize();
                }else {
                    tv_ok.setVisibility(View.GONE);
                }
            }
        });
    }


    private void uninstallApp(AppInfo2 appItem) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(appItem.getPackageName());
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        String uriString = sb.toString();
        Uri uri = Uri.parse(uriString);
        intent.setData(uri);
        startActivity(intent);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ListEvent messageEvent) {
        switch (messageEvent.type) {
            case 4:
                appList = ((SoftManageActivity) getActivity()).getAppList();
                adapter.setNewData(appList);
                break;
            case 2:
                removeAppByPackage(messageEvent.packageName);
                break;
            case 5://大小排序
                Collections.sort(appList, new SizeComparator());
                adapter.notifyDataSetChanged();
                break;
            case 6://按名排序
                Collections.sort(appList, new NameComparator());
                adapter.notifyDataSetChanged();
                break;
        }
    }


    private void removeAppByPackage(String packageName) {
        List<AppInfo2> data = adapter.getData();
        for (int i =0; i< data.size(); i++) {
            AppInfo2 item = data.get(i);
            if (item.getPackageName().equals(packageName)) {
                adapter.getData().remove(item);
                adapter.notifyItemRemoved(i);
                selectedApps.remove(item);
                break;
            }
        }

        NewMainFragment.tempState.update(adapter.getData());

        EventBus.getDefault().post(new MessageEvent(80017));

    }

    //更新已经选择的，总大小
    private void updateSelectedSize() {
        long totalSize = 0;
        for (AppInfo2 app : selectedApps) {
            totalSize += app.getCacheSize() + app.getDataSize();
        }
        if (totalSize == 0) {
            tv_ok.setText(StringDecoder.decode(""));
        } else {
            tv_ok.setText(StringDecoder.decode("")
                    + SizeFormatter.format(totalSize)
                    +StringDecoder.decode(""));
        }
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        List<AppInfo2> data = adapter.getData();
        selectedApps.clear();
        selectedApps = new ArrayList<>();
        for (AppInfo2 app : data) {
            if (app.isChecked()) {
                selectedApps.add(app);
            }
        }
        if (selectedApps.size() == 0) {
            showToast(StringDecoder.decode(""));
            return;
        } else {
            for (AppInfo2 app : selectedApps) {
                uninstallApp(app);
            }
            return;
        }
    }
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }




    private void openAppSettings(String packageName) {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        localIntent.setAction(StringDecoder.decode(""));
        localIntent.setData(Uri.fromParts(StringDecoder.decode(""), packageName, null));
        startActivity(localIntent);
    }

}
