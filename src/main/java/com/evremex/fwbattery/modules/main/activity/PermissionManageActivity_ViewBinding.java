package com.evremex.fwbattery.modules.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.ViewFinder;
import com.quaveza.ViewClickListener;

/**
 * PermissionManageActivity_ViewBinding 是 ButterKnife 风格的绑定类，它的作用是：
 * 把布局里的 View 赋值给 Activity 里对应的变量，
 * 并且给点击事件绑定监听器。
 */
public class PermissionManageActivity_ViewBinding implements Unbinder {
    // target：真正的 Activity 实例
    public PermissionManageActivity target;

    // 以下为注册了点击监听的 View 引用
    public View windowClickView;
    public View notificationClickView;
    public View userClickView;
    public View selfClickView;
    public View batteryClickView;
    public View msgNotifyClickView;
    public View tvCleanView;

    /**
     * 构造方法
     * @param target Activity 实例
     * @param source 根 View
     *
     * 作用：
     * 1. 将布局里的 View 赋值给 Activity 里对应的变量
     * 2. 给点击事件绑定监听器，点击时回调 Activity 的 onViewClicked
     */
    @UiThread
    public PermissionManageActivity_ViewBinding(final PermissionManageActivity target, View source) {
        this.target = target;
        // 绑定 Toolbar 控件
        target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        // 绑定 TextView 控件
        target.tvCount = ViewFinder.findViewAsType(source, R.id.tv_count, StringDecoder.decode(""), TextView.class);
        target.tv_tip1 = ViewFinder.findViewAsType(source, R.id.tv_tip1, StringDecoder.decode(""), TextView.class);
        target.tv_tip2 = ViewFinder.findViewAsType(source, R.id.tv_tip2, StringDecoder.decode(""), TextView.class);

        // 下面每一块都是类似的模板：
        // 1. findRequiredView：找到布局里的控件
        // 2. findRequiredViewAsType：转型后赋值给 Activity 里的变量
        // 3. setOnClickListener：给控件注册点击事件，点击时回调 Activity 的 onViewClicked

        // ------------------- window_click -------------------
        View view = ViewFinder.findRequiredView(source, R.id.window_click, StringDecoder.decode(""));
        target.window_click = ViewFinder.findRequiredViewAsType(view, R.id.window_click, StringDecoder.decode(""), TextView.class);
        windowClickView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // ------------------- notification_click -------------------
        view = ViewFinder.findRequiredView(source, R.id.notification_click, StringDecoder.decode(""));
        target.notification_click = ViewFinder.findRequiredViewAsType(view, R.id.notification_click, StringDecoder.decode(""), TextView.class);
        notificationClickView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // ------------------- user_click -------------------
        view = ViewFinder.findRequiredView(source, R.id.user_click, StringDecoder.decode(""));
        target.user_click = ViewFinder.findRequiredViewAsType(view, R.id.user_click, StringDecoder.decode(""), TextView.class);
        userClickView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // ------------------- self_click -------------------
        view = ViewFinder.findRequiredView(source, R.id.self_click, StringDecoder.decode(""));
        target.self_click = ViewFinder.findRequiredViewAsType(view, R.id.self_click, StringDecoder.decode(""), TextView.class);
        selfClickView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // ------------------- battery_click -------------------
        view = ViewFinder.findRequiredView(source, R.id.battery_click, StringDecoder.decode(""));
        target.battery_click = ViewFinder.findRequiredViewAsType(view, R.id.battery_click, StringDecoder.decode(""), TextView.class);
        batteryClickView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // ------------------- msg_notify_click -------------------
        view = ViewFinder.findRequiredView(source, R.id.msg_notify_click, StringDecoder.decode(""));
        target.msgNotify_click = ViewFinder.findRequiredViewAsType(view, R.id.msg_notify_click, StringDecoder.decode(""), TextView.class);
        msgNotifyClickView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // ------------------- tv_clean -------------------
        view = ViewFinder.findRequiredView(source, R.id.tv_clean, StringDecoder.decode(""));
        target.tv_clean = ViewFinder.findRequiredViewAsType(view, R.id.tv_clean, StringDecoder.decode(""), TextView.class);
        tvCleanView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind()
     * 作用：
     * 1. 置空 Activity 中绑定的所有 View 变量
     * 2. 移除所有点击监听器并释放 View 引用
     * 已解绑后再次调用会抛出 IllegalStateException。
     */
    @Override
    @CallSuper
    public void unbind() {
        PermissionManageActivity target = this.target;
        if (target == null) throw new IllegalStateException(StringDecoder.decode(""));
        this.target = null;
        // 释放 View 变量
        target.toolbar = null;
        target.tvCount = null;
        target.tv_tip1 = null;
        target.tv_tip2 = null;
        target.window_click = null;
        target.notification_click = null;
        target.user_click = null;
        target.self_click = null;
        target.battery_click = null;
        target.msgNotify_click = null;
        target.tv_clean = null;
        // 移除所有点击监听器
        this.windowClickView.setOnClickListener(null);
        this.windowClickView = null;
        this.notificationClickView.setOnClickListener(null);
        this.notificationClickView = null;
        this.userClickView.setOnClickListener(null);
        this.userClickView = null;
        this.selfClickView.setOnClickListener(null);
        this.selfClickView = null;
        this.batteryClickView.setOnClickListener(null);
        this.batteryClickView = null;
        this.msgNotifyClickView.setOnClickListener(null);
        this.msgNotifyClickView = null;
        this.tvCleanView.setOnClickListener(null);
        this.tvCleanView = null;
    }
}
