package com.elvevio.common.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.quaveza.ContextConfigurator;
import com.quaveza.Logger5;
import com.quaveza.StringDecoder;

/**
 * Base Fragment - 基础Fragment类
 * 提供Fragment的基本功能和生命周期管理
 */
public class BaseFragment extends Fragment {
    public String tag;
    public Context activity;
    public boolean viewCreated = false;

    public BaseFragment() {
        this.tag = getClass().getSimpleName();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Logger5.log(tag, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger5.log(tag, StringDecoder.decode(""));
        activity = getActivity();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ContextConfigurator.getInstance().apply(activity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger5.log(tag, StringDecoder.decode(""));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Logger5.log(tag, StringDecoder.decode(""));
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger5.log(tag, StringDecoder.decode(""));
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger5.log(tag, StringDecoder.decode(""));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        viewCreated = true;
    }

    /**
     * 检查 View 是否已创建
     */
    public boolean isViewCreated() {
        return viewCreated;
    }
}
