package com.evremex.fwbattery.modules.content.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaveza.AppContext;
import com.quaveza.BasePresenter2;
import com.quaveza.LoadingDialogManager;
import com.quaveza.StringDecoder;
import com.tendcloud.tenddata.TCAgent;

public abstract class BaseFragment<P extends BasePresenter2> extends Fragment {
    public View rootView;
    public Unbinder unbinder;
    public P presenter;
    public String pageName;
    public boolean pageTracked = false;

    public void setPageTracked(boolean pageTracked) {
        this.pageTracked = pageTracked;
    }

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public void bindToActivity(){
        LoadingDialogManager.getInstance().show(getActivity());
    }

    public Context getApplicationContext(){
        return AppContext.get();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId == 0){
            throw new RuntimeException(StringDecoder.decode("") + getClass().getCanonicalName());
        }
        if (rootView == null){
            rootView = inflater.inflate(layoutId,container,false);
        }
        return rootView;
    }

    // fragment 销毁
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.stopTasks();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        if (pageTracked && !isHidden()) {
            TCAgent.onPageEnd(getActivity().getApplicationContext(), pageName);
        }
        super.onPause();
    }

    // fragment 显示时回调
    @Override
    public void onResume() {
        super.onResume();

        if (pageTracked) {
            TCAgent.onPageStart(getActivity().getApplicationContext(), pageName);
        }
    }

    // 当且仅当onCreateView返回非空时会回调此方法
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter = createPresenter();
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        initView();// 初始加载,在 initData 前面
        initListener();
        presenter = createPresenter();
        initData();
        pageName = getClass().getSimpleName();
    }

    /** The fragment's view; throws when it has none (not created yet, or destroyed). */
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        }
        return view;
    }

    // 关闭加载框
    public void stopTasks() {
        LoadingDialogManager.getInstance().dismiss();
    }

    public void initListener() {
    }

    public void initView() {
    }

    public void initData() {
    }
}
