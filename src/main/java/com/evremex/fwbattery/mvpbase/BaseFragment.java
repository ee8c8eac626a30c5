/*
 * Base for pages that bind their views with ButterKnife and build their presenter after binding.
 * For each view, onCreateView inflates the layout unless a root is still held, then onViewCreated
 * binds, calls createPresenter and then initData. onDestroyView unbinds and drops the root view,
 * so the next view is inflated afresh.
 */
package com.evremex.fwbattery.mvpbase;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Base page of the MVP tabs: inflates the layout, binds the views, creates the presenter. */
public abstract class BaseFragment<P> extends Fragment {
    public View rootView;
    public Unbinder unbinder;
    public P mPresenter;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A root still held is reused instead of inflating again; onDestroyView clears it, so a
        // new view normally gets a fresh inflate.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // A new presenter is created each time the view is created, after binding, so it can use
        // the bound fields.
        mPresenter = createPresenter();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Dropping the root forces a fresh inflate next time, matching the new binding.
        rootView = null;
    }

    public void initData() {
    }

    /** Called when the page is shown again (tab selected); reloads what it shows. */
    public void onRetry() {
    }

    public void showToast(String text) {
        // getContext is null once the page is detached; the toast is then skipped.
        if (getContext() != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToastInActivity(String text) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        }
    }
}
