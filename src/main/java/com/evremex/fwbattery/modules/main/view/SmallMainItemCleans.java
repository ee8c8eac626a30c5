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

import com.gdx.fengwo.battery.R;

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
import com.quaveza.EventTracker;

/**
 * 首页清理 item
 */
public class SmallMainItemCleans extends RelativeLayout implements View.OnClickListener {

    public TextView item1Size;
    public TextView item2Size;
    public TextView item3Size;
    public TextView item4Size;
    public TextView item5Size;
    public ImageView img1;
    public ImageView img2;
    public ImageView img3;
    public ImageView img4;
    public ImageView img5;
    public RelativeLayout item1Layout;
    public RelativeLayout item2Layout;
    public RelativeLayout item3Layout;
    public RelativeLayout item4Layout;
    public RelativeLayout item5Layout;
    public TextView item1Title;
    public TextView item2Title;
    public TextView item3Title;
    public TextView item4Title;
    public TextView item5Title;
    public TextView titleView;
    public TextView totalSize;
    public TextView cleanButton;
    public RelativeLayout globLayout;
    public RelativeLayout completeLayout;
    public RelativeLayout animLayout;

    public String titleText;

    public Drawable icon;
    public int type; // 1 微信、2 QQ、3 短视频、4 深度清理、5 大文件、6 视频压缩

    public TextView completeSize;
    public TextView animSize;
    public TextView usageText;

    public SmallMainItemCleans(Context context) {
        this(context, null);
    }

    public SmallMainItemCleans(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallMainItemCleans(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, com.evremex.fwbattery.R.styleable.MainItemCleans, defStyleAttr, 0);

        titleText = a.getString(2);
        icon = a.getDrawable(0);
        a.getDrawable(1);
        type = a.getInt(3, 0);
        a.recycle();
        setOnClickListener(this);
    }

    public final void initViews() {
        titleView = findViewById(butterknife.R.id.title);
        totalSize = findViewById(R.id.tv_total_size);
        globLayout = findViewById(R.id.llt_item);
        item1Layout = findViewById(R.id.item_first);
        item1Title = item1Layout.findViewById(R.id.tv_title);
        item1Size = item1Layout.findViewById(R.id.junk_size);
        img1 = item1Layout.findViewById(R.id.img_top);
        item2Layout = findViewById(R.id.item_second);
        item2Title = item2Layout.findViewById(R.id.tv_title);
        item2Size = item2Layout.findViewById(R.id.junk_size);
        img2 = item2Layout.findViewById(R.id.img_top);
        item3Layout = findViewById(R.id.item_third);
        item3Title = item3Layout.findViewById(R.id.tv_title);
        item3Size = item3Layout.findViewById(R.id.junk_size);
        img3 = item3Layout.findViewById(R.id.img_top);
        item4Layout = findViewById(R.id.item_fourth);
        item4Title = item4Layout.findViewById(R.id.tv_title);
        item4Size = item4Layout.findViewById(R.id.junk_size);
        img4 = item4Layout.findViewById(R.id.img_top);
        item5Layout = findViewById(R.id.item_fifth);
        item5Title = item5Layout.findViewById(R.id.tv_title);
        item5Size = item5Layout.findViewById(R.id.junk_size);
        img5 = item5Layout.findViewById(R.id.img_top);
        cleanButton = findViewById(R.id.btn_clean);
        completeLayout = findViewById(R.id.rlt_complete);
        completeSize = findViewById(R.id.complete_size_tv);
        animLayout = findViewById(R.id.animt_rlt);
        LottieAnimationView animationView = findViewById(R.id.lott_view);
        animSize = findViewById(R.id.tv_clean_size);
        LottieAnimationView lottieAnimationView = findViewById(R.id.qq_main_lotview);
        ImageView img_finish = findViewById(R.id.img_finish);
        usageText = findViewById(R.id.tv_usage);
        updateItemsByType();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        RelativeLayout.inflate(getContext(),R.layout.item_small_cleans,this);
        initViews();
        if(!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if(icon != null) {
            icon.setBounds(0,0,icon.getIntrinsicWidth(),icon.getMinimumHeight());
            titleView.setCompoundDrawables(icon,null,null,null);
        }
    }

    public void setAnimRltVisible(boolean visible) {
        if (visible) {
            animLayout.setVisibility(View.VISIBLE);
        } else {
            animLayout.setVisibility(View.GONE);
        }
    }

    public void setAnimSize(String size) {
        animSize.setText(size);
    }

    public void setBtnVisible(boolean visible) {
        if (visible) {
            cleanButton.setVisibility(View.VISIBLE);
        } else {
            cleanButton.setVisibility(View.GONE);
        }
    }

    public void setCompltRltVisible(boolean visible) {
        if (visible) {
            completeLayout.setVisibility(View.VISIBLE);
        } else {
            completeLayout.setVisibility(View.GONE);
        }
    }

    public void setComtSize(String size) {
        completeSize.setText(size);
    }

    public void setGlobVisible(boolean visible) {
        if (visible) {
            globLayout.setVisibility(View.VISIBLE);
        } else {
            globLayout.setVisibility(View.GONE);
        }
    }

    public void setImg1(String url) {
        Glide.with(getContext()).load(url).into(img1);
    }

    public void setImg2(String url) {
        Glide.with(getContext()).load(url).into(img2);
    }

    public void setImg3(String url) {
        Glide.with(getContext()).load(url).into(img3);
    }

    public void setImg4(String url) {
        Glide.with(getContext()).load(url).into(img4);
    }

    public void setImg5(String url) {
        Glide.with(getContext()).load(url).into(img5);
    }

    public void setItem1Size(String size) {
        item1Size.setText(size);
    }

    public void setItem1Title(String title) {
        item1Title.setText(title);
    }

    public void setItem1Visible(boolean visible) {
        if (visible) {
            item1Layout.setVisibility(View.VISIBLE);
        } else {
            item1Layout.setVisibility(View.GONE);
        }
    }

    public void setItem2Size(String size) {
        item2Size.setText(size);
    }

    public void setItem2Title(String title) {
        item2Title.setText(title);
    }

    public void setItem2Visible(boolean visible) {
        if (visible) {
            item2Layout.setVisibility(View.VISIBLE);
        } else {
            item2Layout.setVisibility(View.GONE);
        }
    }

    public void setItem3Size(String size) {
        item3Size.setText(size);
    }

    public void setItem3Title(String title) {
        item3Title.setText(title);
    }

    public void setItem3Visible(boolean visible) {
        if (visible) {
            item3Layout.setVisibility(View.VISIBLE);
        } else {
            item3Layout.setVisibility(View.GONE);
        }
    }

    public void setItem4Size(String size) {
        item4Size.setText(size);
    }

    public void setItem4Title(String title) {
        item4Title.setText(title);
    }

    public void setItem4Visible(boolean visible) {
        if (visible) {
            item4Layout.setVisibility(View.VISIBLE);
        } else {
            item4Layout.setVisibility(View.GONE);
        }
    }

    public void setItem5Size(String size) {
        item5Size.setText(size);
    }

    public void setItem5Title(String title) {
        item5Title.setText(title);
    }

    public void setItem5Visible(boolean visible) {
        if (visible) {
            item5Layout.setVisibility(View.VISIBLE);
        } else {
            item5Layout.setVisibility(View.GONE);
        }
    }

    public void setTotalColor(int color) {
        totalSize.setTextColor(color);
    }

    public void setTotalSize(String size) {
        totalSize.setText(size);
    }

    public void setTotalVisible(boolean visible) {
        if (visible) {
            totalSize.setVisibility(View.VISIBLE);
        } else {
            totalSize.setVisibility(View.GONE);
        }
    }

    public void setTvUsageContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            usageText.setText(content);
        }
    }

    public void setTvUsageVisible(int visible) {
        usageText.setVisibility(visible);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (type) {
            case 1:
                intent = new Intent(getContext(), WeChatCleanActivity.class);
                getContext().startActivity(intent);
                EventTracker.track(StringDecoder.decode(""));
                break;
            case 2:
                intent = new Intent(getContext(), QQCleanActivity.class);
                getContext().startActivity(intent);
                EventTracker.track(StringDecoder.decode(""));

                break;
            case 3:
                NewMainFragment.floatWindowEnabled = true;
                intent = new Intent(getContext(), ShortVideoCleanAct.class);
                getContext().startActivity(intent);
                EventTracker.track(StringDecoder.decode(""));
                break;
            case 4:
                NewMainFragment.floatWindowEnabled = true;
                intent = new Intent(getContext(), DeepCleanManagerAct2.class);
                getContext().startActivity(intent);
                EventTracker.track(StringDecoder.decode(""));
                break;
            case 5:
                intent = new Intent(getContext(), BigFileActivity.class);
                getContext().startActivity(intent);
                EventTracker.track(StringDecoder.decode(""));
                break;
            case 6:
                intent = new Intent(getContext(), VideoCompressAct.class);
                getContext().startActivity(intent);
                EventTracker.track(StringDecoder.decode(""));
                break;
        }
    }

    public final void updateItemsByType() {
        switch (type) {
            case 1:
                item5Layout.setVisibility(GONE);
                item1Title.setText(StringDecoder.decode(""));
                item2Title.setText(StringDecoder.decode(""));
                item3Title.setText(StringDecoder.decode(""));
                item4Title.setText(StringDecoder.decode(""));
                break;
            case 2:
                item4Layout.setVisibility(GONE);
                item5Layout.setVisibility(GONE);
                item1Title.setText(StringDecoder.decode(""));
                item2Title.setText(StringDecoder.decode(""));
                item3Title.setText(StringDecoder.decode(""));
                break;

            case 3:
                item4Layout.setVisibility(GONE);
                item5Layout.setVisibility(GONE);
                item1Title.setText(StringDecoder.decode(""));
                item2Title.setText(StringDecoder.decode(""));
                item3Title.setText(StringDecoder.decode(""));
                break;
            case 4:
                item5Layout.setVisibility(GONE);
                item1Title.setText(StringDecoder.decode(""));
                item2Title.setText(StringDecoder.decode(""));
                item3Title.setText(StringDecoder.decode(""));
                item4Title.setText(StringDecoder.decode(""));
                break;

            case 6:
                item3Layout.setVisibility(GONE);
                item4Layout.setVisibility(GONE);
                item5Layout.setVisibility(GONE);
                item1Title.setText(StringDecoder.decode(""));
                item2Title.setText(StringDecoder.decode(""));
                setTotalVisible(false);
                break;

        }
    }
}
