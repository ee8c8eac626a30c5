package com.evremex.fwbattery.modules.main.deepclean.dialog;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gdx.fengwo.battery.R;

public class EmptyView extends LinearLayout {

    public ImageView iconView;
    public TextView titleView;
    public OnImageStatusClickListener listener;

    public EmptyView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setOnImageStatusClickListener(OnImageStatusClickListener listener) {
        this.listener = listener;
    }

    public void setTitle(int resId) {
        String str = getResources().getString(resId);
        setTitle(str);
    }

    public final void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_notify_empty, this);
        iconView = rootView.findViewById(R.id.iv_empty);
        titleView = rootView.findViewById(R.id.tv_tips);
        iconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEvent(v);
                }
            }
        });
    }

    public void setTitleVisiable(int visiable) {
        titleView.setVisibility(visiable);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public interface OnImageStatusClickListener {

        public void onEvent(View view);

    }

}
