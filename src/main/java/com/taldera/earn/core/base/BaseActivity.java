package com.taldera.earn.core.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaveza.AppGlobals;
import com.quaveza.BasePresenter2;
import com.quaveza.LoadingDialogManager;
import com.quaveza.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity<T extends BasePresenter2> extends FragmentActivity {
    public Unbinder unbinder;
    public T presenter;

    public Activity getActivity() {
        return this;
    }

    public static void applyStatusBarColor(Activity activity, int statusBarColor) {
        try {
            Window window = activity.getWindow();
            //清除半透明状态栏标志，由窗口绘制状态栏背景
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //设置状态栏颜色
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(statusBarColor);
            }
            //设置系统状态栏处于可见状态
            window.getDecorView().setSystemUiVisibility(0);
            View contentView = ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
            if (contentView != null) {
                ViewCompat.setFitsSystemWindows(contentView, false);
                ViewCompat.requestApplyInsets(contentView);
            }
        } catch (Exception e) {
            //忽略
        }
    }

    public static boolean unlockOrientation(Activity activity) {
        try {
            Field activityInfoField = Activity.class.getDeclaredField(StringDecoder.decode(""));
            activityInfoField.setAccessible(true);
            ((ActivityInfo) activityInfoField.get(activity)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isTranslucent(Activity activity) {
        boolean isTranslucent = false;

        try {
            int[] styleable = (int[]) Class.forName(StringDecoder.decode("")).getField(StringDecoder.decode("")).get(null);
            TypedArray ta = activity.obtainStyledAttributes(styleable);
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(""), new Class[]{TypedArray.class});
            m.setAccessible(true);
            isTranslucent = ((Boolean) m.invoke(null, new Object[]{ta})).booleanValue();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTranslucent;
    }

    public static void unlockOrientationOnOreo(Activity activity) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent(activity)) {
            unlockOrientation(activity);
        }

    }

    @Override
    public Context getApplicationContext() {
        return AppGlobals.appContext;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        unlockOrientationOnOreo(this);
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId == 0) {
            throw new RuntimeException(StringDecoder.decode("") + this.getClass().getCanonicalName());
        }
        if (layoutId == -1) {
            //无布局
        } else {
            setContentView(layoutId);
        }
        unbinder = ButterKnife.bind(this);
        initView();
        initListener();
        presenter = createPresenter();
        initData();
    }

    /**
     * @return layout resource id
     */
    public abstract int getLayoutId();

    /**
     * 据返回的 Presenter 泛型，创建对应的 Presenter 子类实例
     *
     * @return Presenter 的子类实例
     */
    public abstract T createPresenter();

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void releaseResources() {
        LoadingDialogManager.getInstance().dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        releaseResources();
    }
}
