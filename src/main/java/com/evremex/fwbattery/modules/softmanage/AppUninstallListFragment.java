package com.evremex.fwbattery.modules.softmanage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaveza.AppInfo2;
import com.quaveza.NameComparator;
import com.quaveza.SizeComparator;
import com.quaveza.BasePresenter3;
import com.quaveza.DialogUtils;
import com.quaveza.MessageBus;
import com.quaveza.MessageEvent;
import com.quaveza.SizeFormatter;
import com.quaveza.StringDecoder;
import com.evremex.fwbattery.mvpbase.BaseFragment;
import com.gdx.fengwo.battery.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppUninstallListFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView_top;
    @BindView(R.id.all_recyclerView)
    public RecyclerView recyclerView_bottom;

    @BindView(R.id.tv_ok)
    public TextView tv_ok;
    @BindView(R.id.img_select)
    public ImageView img_select;
    @BindView(R.id.tv_not_user_size)
    public TextView tv_not_user_size;
    @BindView(R.id.tv_not_user_count)
    public TextView tv_not_user_count;
    @BindView(R.id.top_group)
    public Group top_group;

    public List<AppInfo2> allApps = new ArrayList<>();
    public List<AppInfo2> notUserApps = new ArrayList<>();
    public List<AppInfo2> userApps = new ArrayList<>();//其他

    public ApplistsAdapter topAdapter;
    public ApplistsAdapter bottomAdapter;//其他

    public int type = 0;
    public List<AppInfo2> selectedApps = new ArrayList<>();
    public boolean allSelected = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_uninstall_list;
    }

    @Override
    public BasePresenter3 createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        type = getArguments().getInt(StringDecoder.decode(""));
        MessageBus.getDefault().register(this);
        recyclerView_top.setLayoutManager(new LinearLayoutManager(getActivity()));
        topAdapter = new ApplistsAdapter(type);
        recyclerView_top.setAdapter(topAdapter);
        recyclerView_bottom.setLayoutManager(new LinearLayoutManager(getActivity()));
        bottomAdapter = new ApplistsAdapter(type);
        recyclerView_bottom.setAdapter(bottomAdapter);
        setListeners();
    }

    public final void setListeners() {

        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppInfo2 appInfo = topAdapter.getData().get(position);
                DialogUtils.showAppDetailDialog(getActivity(), appInfo, () -> {
                    openAppSettings(appInfo.getPackageName());
                });
            }
        });
        topAdapter.setListener(new ApplistsAdapter.OnItemCheckListener() {
            @Override
            public void onItemChecked(AppInfo2 app) {
                if (app.isChecked()) {
                    selectedApps.add(app);
                } else {
                    selectedApps.remove(app);
                }

                if (selectedApps.size() > 0) {
                    tv_ok.setVisibility(View.VISIBLE);
                    updateConfirmText();
                } else {
                    tv_ok.setVisibility(View.GONE);
                }
            }
        });

        bottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AppInfo2 app = bottomAdapter.getData().get(position);
                DialogUtils.showAppDetailDialog(getActivity(), app, () -> {
                    openAppSettings(app.getPackageName());
                });
            }
        });
        bottomAdapter.setListener(new ApplistsAdapter.OnItemCheckListener() {
            @Override
            public void onItemChecked(AppInfo2 app) {


                if (app.isChecked()) {
                    selectedApps.add(app);
                } else {
                    selectedApps.remove(app);
                }

                if (selectedApps.size() > 0) {
                    tv_ok.setVisibility(View.VISIBLE);
                    updateConfirmText();
                } else {
                    tv_ok.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (MessageBus.getDefault().isRegistered(this)) {
            MessageBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 更新确定文本
     */
    public final void updateConfirmText() {
        long totalSize = 0;
        for (AppInfo2 selectedApp : selectedApps) {
            totalSize += selectedApp.getCodeSize() + selectedApp.getCacheSize();
        }
        if (totalSize == 0) {
            tv_ok.setText(StringDecoder.decode(""));
        } else {
            tv_ok.setText(StringDecoder.decode("") + SizeFormatter.format(totalSize) + StringDecoder.decode(""));
        }
    }

    /**
     * 接受事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.code == 4) {//获取所有应用
            allApps = ((SoftManageActivity) getActivity()).getAppList();
            for (AppInfo2 app : allApps) {
                if (app.getFlags() == 0) {
                    notUserApps.add(app);
                } else {
                    userApps.add(app);
                }
            }

            if (notUserApps.size() > 0) {
                top_group.setVisibility(View.VISIBLE);
                tv_not_user_count.setText(notUserApps.size() + StringDecoder.decode(""));
                long notUserflowtotalSize = 0;
                for (AppInfo2 app : notUserApps) {
                    notUserflowtotalSize += app.getCodeSize() + app.getCacheSize();
                }
                tv_not_user_size.setText(SizeFormatter.format(notUserflowtotalSize));
            } else {
                top_group.setVisibility(View.GONE);
            }
            topAdapter.setNewData(notUserApps);
            bottomAdapter.setNewData(userApps);
        } else if (event.code == 2) {//列表一项被移走
            removeApp(event.packageName);
        } else if (event.code == 6) {// 按名称排序
            sortApps(2);
        } else if (event.code == 5) {//  按占用空间排序
            sortApps(1);
        }
    }

    /**
     * 删除一项
     */
    public final void removeApp(String packageName) {
        List<AppInfo2> list = topAdapter.getData();
        boolean removed = false;
        for (int i = 0; i < list.size(); i++) {
            AppInfo2 app = list.get(i);
            if (app.getPackageName().equals(packageName)) {
                topAdapter.getData().remove(app);
                topAdapter.notifyItemRemoved(i);
                selectedApps.remove(app);
                removed = true;
                break;
            }
        }
        if (removed) {
            return;
        }

        List<AppInfo2> list2 = bottomAdapter.getData();
        for (int i = 0; i < list2.size(); i++) {
            AppInfo2 app = list2.get(i);
            if (app.getPackageName().equals(packageName)) {
                bottomAdapter.getData().remove(app);
                bottomAdapter.notifyItemRemoved(i);
                selectedApps.remove(app);
                break;
            }
        }
    }

    public final void openAppSettings(String packageName) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(StringDecoder.decode(""));
        intent.setData(Uri.fromParts(StringDecoder.decode(""), packageName, null));
        startActivity(intent);
    }

    public static Fragment newInstance(int type) {
        Fragment fragment = new AppUninstallListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(""), type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @OnClick({R.id.tv_ok, R.id.img_select})
    public void onViewClicked(View view) {
        List<AppInfo2> list;
        switch (view.getId()) {
            case R.id.img_select://全选
                list = topAdapter.getData();
                if (!allSelected) {
                    allSelected = true;
                    img_select.setImageResource(R.drawable.am_icon_selected_yes);
                    for (AppInfo2 appInfo : list) {
                        if (!appInfo.isChecked()) {
                            appInfo.setChecked(true);
                            selectedApps.add(appInfo);
                        }
                    }
                } else {
                    allSelected = false;
                    img_select.setImageResource(R.drawable.ic_checkbox_uncheck);
                    for (AppInfo2 appInfo : list) {
                        if (appInfo.isChecked()) {
                            appInfo.setChecked(false);
                            selectedApps.remove(appInfo);
                        }
                    }
                }
                if (selectedApps.size() > 0) {
                    tv_ok.setVisibility(View.VISIBLE);
                    updateConfirmText();
                } else {
                    tv_ok.setVisibility(View.GONE);
                }
                topAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_ok:
                uninstallSelected();
                break;
        }
    }

    public final void sortApps(final int sortType) {
        if (notUserApps != null && notUserApps.size() > 0) {
            Comparator<AppInfo2> comparator = sortType == 1 ? new SizeComparator() : new NameComparator();
            Collections.sort(notUserApps, comparator);
            topAdapter.notifyDataSetChanged();
        }
        if (userApps != null && userApps.size() > 0) {
            Comparator<AppInfo2> comparator = sortType == 1 ? new SizeComparator() : new NameComparator();
            Collections.sort(userApps, comparator);
            bottomAdapter.notifyDataSetChanged();
        }
    }

    public final void uninstallSelected() {
        List<AppInfo2> topData = topAdapter.getData();
        List<AppInfo2> bottomData = bottomAdapter.getData();
        selectedApps.clear();
        selectedApps = new ArrayList<>();
        for (AppInfo2 app : topData) {
            if (app.isChecked()) {
                selectedApps.add(app);
            }
        }
        for (AppInfo2 app : bottomData) {
            if (app.isChecked()) {
                selectedApps.add(app);
            }
        }
        if (selectedApps.size() == 0) {
            showToast(StringDecoder.decode(""));
            return;
        }
        for (AppInfo2 selectedApp : selectedApps) {
            uninstallApp(selectedApp);
        }
    }

    public final void uninstallApp(AppInfo2 appInfo) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode(""));
        intent.setData(Uri.parse(StringDecoder.decode("") + appInfo.getPackageName()));
        startActivity(intent);
    }


}
