package com.quaveza;

import android.app.Activity;
import android.app.Dialog;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.fwbattery.junkclean.view.CacheLoadingView;
import com.gdx.fengwo.battery.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <br></br>类说明 :显示单个垃圾项的图标、名称、大小和路径，并提供清除、取消和强制结束操作的对话框。
 */

public class JunkCleanDialog extends Dialog {

    public Activity activity;

    //应用图标
    public ImageView icon;
    //应用名称
    public TextView nameView;
    //尺寸和路径
    public TextView contentView;
    //强制结束
    public TextView forceCloseView;
    //清除按钮
    public Button cleanButton;
    //取消按钮
    public Button cancelButton;

    public CacheLoadingView loadingView;
    //清除和取消的回调事件
    public OnActionListener listener;
    //强制结束的回调事件
    public OnCleanListener cleanCallback;

    public JunkCleanDialog(Activity activity, int theme) {
        super(activity, theme);
        this.initViews(activity);
    }

    public final void initViews(Activity activity) {
        this.activity = activity;

        //这里我们是使用的dialog的弹出，因此对话框的布局在XML中写好
        setContentView(R.layout.dialog_inner_item_info);
        //然后就是传统的UI获取步骤啦，找到对应的id
        icon = findViewById(R.id.iv_junk_clean);
        nameView = findViewById(R.id.tv_junk_name);
        contentView = findViewById(R.id.tv_content);
        forceCloseView = findViewById(R.id.tv_force_close);
        cancelButton = findViewById(R.id.btn_junk_cancel);
        cleanButton = findViewById(R.id.btn_junk_clean);
        loadingView = findViewById(R.id.clv_clean);
        //这里是将我们的对话框的大小进行调整适配
        adjustWindow(this.activity);
        //分别设置按钮的点击事件
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    loadingView.setVisibility(View.VISIBLE);
                    listener.onConfirm();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                    setCleanEnabled(false);
                }
            }
        });
        forceCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cleanCallback != null)
                    cleanCallback.onClean();
            }
        });
        setCleanEnabled(true);
    }

    /**
     * 显示垃圾项的图标、名称、大小和路径
     *
     * @param mediaItem 要显示的垃圾项
     */
    public void bindItem(AbstractMediaItem mediaItem) {
        //直接显示属性
        icon.setImageBitmap(mediaItem.getBitmap());
        nameView.setText(mediaItem.getName());
        //这里显示的是垃圾的大小，以及部分垃圾路径
        String sizeStr = SizeFormatter.formatSizeOrEmpty(mediaItem.getSize());
        String content = buildItemText(mediaItem);
        if (content.length() != 0)
            content = activity.getString(R.string.junk_clean_storage_path) + content;

        contentView.setText(activity.getString(R.string.junk_clean_storage_size) + sizeStr + "\n" +
                content);
    }

    /**
     * 设置按钮是否可用
     *
     * @param isClickable 清除按钮是否可点击
     */
    public void setCleanEnabled(boolean isClickable) {
        cleanButton.setClickable(isClickable);
    }

    //调整对话框的大小
    public final void adjustWindow(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = (int) (display.getWidth() * 0.8);
        wl.gravity = Gravity.CENTER;
        getWindow().setAttributes(wl);
    }

    //获取全路径列表
    public final String buildItemText(AbstractMediaItem mediaItem) {
        List<String> realPath = new ArrayList<>();
        //进行类型分支
        if (mediaItem instanceof CacheItem)
            realPath = ((CacheItem) mediaItem).getResolvedPaths();
        else if (mediaItem instanceof PathGroup)
            realPath = ((PathGroup) mediaItem).getPaths();
        else if (mediaItem instanceof InstalledApkItem)
            realPath.add(((InstalledApkItem) mediaItem).apkPath);
        else if (mediaItem instanceof JunkFinderItem)
            realPath.add(((JunkFinderItem) mediaItem).key);
        //进行数据的迭代
        StringBuilder builder = new StringBuilder();
        for (String item : realPath)
            builder.append(item + "\n");
        return builder.toString();
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    //清除事件的接口回调
    public interface OnActionListener {
        void onConfirm();

        void onCancel();
    }
    //强制结束的回调函数
    public interface OnCleanListener {
        void onClean();
    }
}
