/*
 * Defers loadData until the view exists (viewReady) and the page is visible to the user
 * (mIsVisible), then runs it once per view, guarded by dataLoaded. onViewCreated and
 * setUserVisibleHint both call loadIfReady, because a pager may set visibility before or after the
 * view exists. onDestroyView resets the flags so a recreated view loads again. onDestroyView and
 * onDestroy both leave the event bus if registered.
 */
package com.evremex.fwbattery.mvpbase;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaveza.BasePresenter3;
import com.quaveza.EventBusHelper;

/**
 * Page that binds its views when created and loads its data once, the first time it is visible
 * (right away when it is not in a pager).
 */
public abstract class LazyLoadFragment extends Fragment {
    public View rootView;
    public Unbinder unbinder;
    public BasePresenter3 mPresenter;
    public boolean mIsVisible;
    public boolean viewReady;
    public boolean dataLoaded;

    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    public abstract void initListener(View rootView);

    public abstract BasePresenter3 createPresenter();

    public abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each call inflates a new root; binding, presenter creation, initView and initListener
        // run in that order, so subclass hooks see the bound fields and the presenter.
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        mPresenter = createPresenter();
        initView(rootView);
        initListener(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewReady = true;
        // getUserVisibleHint is true by default outside a pager, so a lone page loads right away.
        mIsVisible = getUserVisibleHint();
        loadIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May be called before the view exists; then only the flag is stored, and loadIfReady
        // returns until onViewCreated.
        mIsVisible = isVisibleToUser;
        loadIfReady();
    }

    public final void loadIfReady() {
        if (viewReady && mIsVisible && !dataLoaded) {
            // Set before loadData so that a re-entrant call from inside loadData does not start a
            // second load.
            dataLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        // Resetting dataLoaded lets the next view load its data again once visible.
        dataLoaded = false;
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /** Pages that subscribed to the bus in loadData() leave it when their view goes, or here. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this);
        }
    }
}
