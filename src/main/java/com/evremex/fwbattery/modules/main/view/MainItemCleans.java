package com.evremex.fwbattery.modules.main.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.evremex.fwbattery.modules.bigfile.BigFileActivity;
import com.evremex.fwbattery.modules.main.deepclean.DeepCleanManagerAct2;
import com.evremex.fwbattery.modules.main.fragment.NewMainFragment;
import com.evremex.fwbattery.modules.main.wechatclean.qq.QQCleanActivity;
import com.evremex.fwbattery.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.evremex.fwbattery.modules.shortvideo.ShortVideoCleanAct;
import com.evremex.fwbattery.modules.videocompress.VideoCompressAct;
import com.quaveza.StringDecoder;
import com.quaveza.ClickFilter;
import com.quaveza.EventTracker;

public class MainItemCleans extends RelativeLayout implements View.OnClickListener {
    public TextView titleView;
    public String titleText;
    public Drawable icon;
    public RelativeLayout globLayout;
    public TextView totalSize;//全盘大小
    public TextView item1Title, item1Size;//第一条信息文字
    public ImageView img1;
    public TextView item2Title, item2Size;//第二条
    public ImageView img2;
    public TextView item3Title, item3Size;//第三条
    public ImageView img3;
    public TextView item4Title, item4Size;//第四条
    public ImageView img4;
    public TextView item5Title, item5Size;//第五条
    public ImageView img5;
    public TextView cleanButton;//立即清理按钮
    public int itemType;//分类：1微信，2QQ，3短视频，4深度清理，5文件清理，6视频压缩
    //清理完成布局
    public RelativeLayout completeLayout;
    public TextView completeSize;

    public RelativeLayout animLayout;
    public RelativeLayout item1Layout, item2Layout, item3Layout, item4Layout, item5Layout;
    public TextView cleanSize;
    public TextView usageText;


    public MainItemCleans(Context context) {
        this(context, null);
    }

    public MainItemCleans(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainItemCleans(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray t = context.getTheme().obtainStyledAttributes(attrs, com.evremex.fwbattery.R.styleable.MainItemCleans, defStyleAttr, 0);
        titleText = t.getString(2);//标题
        icon = t.getDrawable(0);//标题图标
        Drawable bgIcon = t.getDrawable(1);
        itemType = t.getInt(3, 0);//分类
        t.recycle();
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {//微信 QQ 短视频 深度清理 文件清理 视频压缩
        if (!ClickFilter.canClick()) {
            return;
        }
        switch (itemType) {
            case 1://微信
                Intent WXIntent = new Intent(getContext(), WeChatCleanActivity.class);
                getContext().startActivity(WXIntent);
                EventTracker.onEvent(StringDecoder.decode(""));
                break;
            case 2://QQ
                Intent QQIntent = new Intent(getContext(), QQCleanActivity.class);
                getContext().startActivity(QQIntent);
                EventTracker.onEvent(StringDecoder.decode(""));
                break;
            case 3://短视频
                NewMainFragment.floatWindowEnabled = true;
                Intent shortVideoIntent = new Intent(getContext(), ShortVideoCleanAct.class);
                getContext().startActivity(shortVideoIntent);

                EventTracker.onEvent(StringDecoder.decode(""));
                break;
            case 4://深度清理
                NewMainFragment.floatWindowEnabled = true;
                Intent deepCleanIntent = new Intent(getContext(), DeepCleanManagerAct2.class);
                getContext().startActivity(deepCleanIntent);

                EventTracker.onEvent(StringDecoder.decode(""));
                break;
            case 5://文件清理
                Intent filesIntent = new Intent(getContext(), BigFileActivity.class);
                getContext().startActivity(filesIntent);

                EventTracker.onEvent(StringDecoder.decode(""));
                break;
            case 6://视频压缩
                Intent videoCompressIntent = new Intent(getContext(), VideoCompressAct.class);
                getContext().startActivity(videoCompressIntent);
                EventTracker.onEvent(StringDecoder.decode(""));
                break;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), com.gdx.fengwo.battery.R.layout.item_main_cleans, this);
        initViews();
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getMinimumHeight());
            titleView.setCompoundDrawables(icon, null, null, null);
        }
    }

    //初始化界面
    public final void initViews() {
        titleView = findViewById(R.id.title);
        totalSize = findViewById(com.gdx.fengwo.battery.R.id.tv_total_size);
        globLayout = findViewById(com.gdx.fengwo.battery.R.id.llt_item);
        //item1布局
        item1Layout = findViewById(com.gdx.fengwo.battery.R.id.item_first);
        item1Title = item1Layout.findViewById(com.gdx.fengwo.battery.R.id.tv_title);
        item1Size = item1Layout.findViewById(com.gdx.fengwo.battery.R.id.junk_size);
        img1 = item1Layout.findViewById(com.gdx.fengwo.battery.R.id.img_top);
        //item2布局
        item2Layout = findViewById(com.gdx.fengwo.battery.R.id.item_second);
        item2Title = item2Layout.findViewById(com.gdx.fengwo.battery.R.id.tv_title);
        item2Size = item2Layout.findViewById(com.gdx.fengwo.battery.R.id.junk_size);
        img2 = item2Layout.findViewById(com.gdx.fengwo.battery.R.id.img_top);
        //item3布局
        item3Layout = findViewById(com.gdx.fengwo.battery.R.id.item_third);
        item3Title = item3Layout.findViewById(com.gdx.fengwo.battery.R.id.tv_title);
        item3Size = item3Layout.findViewById(com.gdx.fengwo.battery.R.id.junk_size);
        img3 = item3Layout.findViewById(com.gdx.fengwo.battery.R.id.img_top);
        //item4布局
        item4Layout = findViewById(com.gdx.fengwo.battery.R.id.item_fourth);
        item4Title = item4Layout.findViewById(com.gdx.fengwo.battery.R.id.tv_title);
        item4Size = item4Layout.findViewById(com.gdx.fengwo.battery.R.id.junk_size);
        img4 = item4Layout.findViewById(com.gdx.fengwo.battery.R.id.img_top);
        //item5布局
        item5Layout = findViewById(com.gdx.fengwo.battery.R.id.item_fifth);
        item5Title = item5Layout.findViewById(com.gdx.fengwo.battery.R.id.tv_title);
        item5Size = item5Layout.findViewById(com.gdx.fengwo.battery.R.id.junk_size);
        img5 = item5Layout.findViewById(com.gdx.fengwo.battery.R.id.img_top);
        //立即清理按钮
        cleanButton = findViewById(com.gdx.fengwo.battery.R.id.btn_clean);

        //清理完成布局
        completeLayout = findViewById(com.gdx.fengwo.battery.R.id.rlt_complete);
        completeSize = findViewById(com.gdx.fengwo.battery.R.id.complete_size_tv);

        //清理动画布局
        animLayout = findViewById(com.gdx.fengwo.battery.R.id.animt_rlt);
        LottieAnimationView lottieAnimationView = findViewById(com.gdx.fengwo.battery.R.id.lott_view);
        cleanSize = findViewById(com.gdx.fengwo.battery.R.id.tv_clean_size);
        usageText = findViewById(com.gdx.fengwo.battery.R.id.tv_usage);
        updateItemsByType();
    }

    //根据类型显示不同的子项
    public final void updateItemsByType() {
        switch (itemType) {
            case 1://微信
            case 2://QQ
                item5Layout.setVisibility(GONE);
                item1Title.setText(StringDecoder.decode(""));
                item2Title.setText(StringDecoder.decode(""));
                item3Title.setText(StringDecoder.decode(""));
                item4Title.setText(StringDecoder.decode(""));
                break;
            case 3://短视频
                item4Layout.setVisibility(GONE);
                item5Layout.setVisibility(GONE);
                item1Title.setText(StringDecoder.decode(""));
                item2Title.setText(StringDecoder.decode(""));
                item3Title.setText(StringDecoder.decode(""));
                break;
            case 4://深度清理
                item5Layout.setVisibility(GONE);
                item1Title.setText(StringDecoder.decode(""));
                item2Title.setText(StringDecoder.decode(""));
                item3Title.setText(StringDecoder.decode(""));
                item4Title.setText(StringDecoder.decode(""));
                break;
            case 6://视频压缩
                item3Layout.setVisibility(GONE);
                item4Layout.setVisibility(GONE);
                item5Layout.setVisibility(GONE);
                item1Title.setText(StringDecoder.decode(""));
                item2Title.setText(StringDecoder.decode(""));
                cleanButton.setText(StringDecoder.decode(""));
                setTotalVisible(false);
                break;
        }
    }

    public void setTotalSize(String size) {
        if (totalSize != null) {
            totalSize.setText(size);
        }
    }

    public void setTotalColor(int color) {
        if (totalSize != null) {
            totalSize.setTextColor(color);
        }
    }

    public void setGlobVisible(boolean isShow) {
        if (isShow) {
            globLayout.setVisibility(View.VISIBLE);
        } else {
            globLayout.setVisibility(View.GONE);
        }
    }

    public void setTotalVisible(boolean isShow) {
        if (isShow) {
            totalSize.setVisibility(View.VISIBLE);
        } else {
            totalSize.setVisibility(View.GONE);
        }
    }

    public void setBtnVisible(boolean isShow) {
        if (isShow) {
            cleanButton.setVisibility(View.VISIBLE);
        } else {
            cleanButton.setVisibility(View.GONE);
        }
    }

    public void setTvUsageVisible(int state) {
        usageText.setVisibility(View.INVISIBLE);
    }

    public void setTvUsageContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            usageText.setText(content);
        }
    }

    public void setItem1Visible(boolean isShow) {
        if (isShow) {
            item1Layout.setVisibility(View.VISIBLE);
        } else {
            item1Layout.setVisibility(View.GONE);
        }
    }

    public void setItem1Title(String title) {
        item1Title.setText(title);
    }

    public void setItem1Size(String size) {
        item1Size.setText(size);
    }

    public void setImg1(String imageUrl) {
        Glide.with(getContext())
                .load(imageUrl)
                .into(img1);
    }

    public void setItem2Visible(boolean isShow) {
        if (isShow) {
            item2Layout.setVisibility(View.VISIBLE);
        } else {
            item2Layout.setVisibility(View.GONE);
        }
    }

    public void setItem2Title(String title) {
        item2Title.setText(title);
    }

    public void setItem2Size(String size) {
        item2Size.setText(size);
    }

    public void setImg2(String imageUrl) {
        Glide.with(getContext())
                .load(imageUrl)
                .into(img2);
    }

    public void setItem3Visible(boolean isShow) {
        if (isShow) {
            item3Layout.setVisibility(View.VISIBLE);
        } else {
            item3Layout.setVisibility(View.GONE);
        }
    }

    public void setItem3Size(String size) {
        item3Size.setText(size);
    }

    public void setItem3Title(String title) {
        item3Title.setText(title);
    }

    public void setImg3(String imageUrl) {
        Glide.with(getContext())
                .load(imageUrl)
                .into(img3);
    }

    public void setItem4Visible(boolean isShow) {
        if (isShow) {
            item4Layout.setVisibility(View.VISIBLE);
        } else {
            item4Layout.setVisibility(View.GONE);
        }
    }

    public void setItem4Size(String size) {
        item4Size.setText(size);
    }

    public void setItem4Title(String title) {
        item4Title.setText(title);
    }

    public void setImg4(String imageUrl) {
        Glide.with(getContext())
                .load(imageUrl)
                .into(img4);
    }

    public void setItem5Visible(boolean isShow) {
        if (isShow) {
            item5Layout.setVisibility(View.VISIBLE);
        } else {
            item5Layout.setVisibility(View.GONE);
        }
    }

    public void setItem5Size(String size) {
        item5Size.setText(size);
    }

    public void setItem5Title(String title) {
        item5Title.setText(title);
    }

    public void setImg5(String imageUrl) {
        Glide.with(getContext())
                .load(imageUrl)
                .into(img5);
    }

    public void setCompltRltVisible(boolean isShow) {
        if (isShow) {
            completeLayout.setVisibility(View.VISIBLE);
        } else {
            completeLayout.setVisibility(View.GONE);
        }
    }

    public void setComtSize(String size) {
        completeSize.setText(size);
    }

    public void setAnimRltVisible(boolean isShow) {
        if (isShow) {
            animLayout.setVisibility(View.VISIBLE);
        } else {
            animLayout.setVisibility(View.GONE);
        }
    }

    public void setAnimSize(String clean_size) {
        cleanSize.setText(clean_size);
    }
}
