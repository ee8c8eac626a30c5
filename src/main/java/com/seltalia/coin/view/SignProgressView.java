package com.seltalia.coin.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.gd.coin.R;
import com.quaveza.StringDecoder;
import com.quaveza.CoinConfig;

/**
 * 金币签到
 */
public class SignProgressView extends LinearLayout{
    public SignItemView dayOneItem;  //第一天
    public SignItemView dayTwoItem;
    public SignItemView dayThreeItem;
    public SignItemView dayFourItem;
    public SignItemView dayFiveItem;
    public SignItemView daySixItem;
    public SignItemView daySevenItem;

    public SignProgressView(Context context) {
        this(context, null);
    }

    public SignProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.s_cui_layout_sign_progress, this);
        findViews();
    }


    public final void findViews() {
        dayOneItem = findViewById(R.id.day_one);
        dayTwoItem = findViewById(R.id.day_two);
        dayThreeItem = findViewById(R.id.day_three);
        dayFourItem = findViewById(R.id.day_four);
        dayFiveItem = findViewById(R.id.day_five);
        daySixItem = findViewById(R.id.day_six);
        daySevenItem = findViewById(R.id.day_seven);

        dayOneItem.setCointv(StringDecoder.decode(""));
        dayTwoItem.setCointv(StringDecoder.decode(""));
        dayThreeItem.setCointv(StringDecoder.decode(""));
        dayFourItem.setCointv(StringDecoder.decode(""));
        dayFiveItem.setCointv(StringDecoder.decode(""));
    daySixItem.setCointv(StringDecoder.decode(""));
    daySevenItem.setCointv(StringDecoder.decode(""));
    	setDayClickListeners();

    }

    /** 0 ~ 6 表示7天 0代表第一天 **/
    public void setUnSign(int day) {
        switch (day) {
            case 0:
                setBuQianStyle(dayOneItem);
                break;
            case 1:
                setBuQianStyle(dayTwoItem);
                break;
            case 2:
                setBuQianStyle(dayThreeItem);
                break;
            case 3:
                setBuQianStyle(dayFourItem);
                break;
            case 4:
                setBuQianStyle(dayFiveItem);
                break;
            case 5:
                setBuQianStyle(daySixItem);
                break;
            case 6:
                setBuQianStyle(daySevenItem);
                break;
        }

    }



    private void setBuQianStyle(SignItemView signItemView) {
        signItemView.setDayColor(Color.parseColor(StringDecoder.decode("")));//设置文字颜色
        signItemView.setCoinColor(Color.parseColor(StringDecoder.decode("")));//设置文字颜色
        signItemView.setDaytv(StringDecoder.decode(""));
        signItemView.setSignIcon(R.drawable.s_cui_dayunsign_img,false);

    }

    private void setDoubleStyle(SignItemView signItemView) {
    }



    private void setItemStyle(SignItemView signItemView) {
        signItemView.setDayColor(Color.parseColor(StringDecoder.decode("")));//设置文字颜色
        signItemView.setCoinColor(Color.parseColor(StringDecoder.decode("")));//设置文字颜色
        signItemView.setCoinVisible(false);
        signItemView.setSignIcon(R.drawable.s_cui_daysign_img,true);
    }



    public final void setDayClickListeners() {
        dayOneItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayClicked(1);
            }
        });
        dayTwoItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayClicked(2);
            }
        });
        dayThreeItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayClicked(3);
            }
        });
        dayFourItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayClicked(4);
            }
        });
        dayFiveItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayClicked(5);
            }
        });
        daySixItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayClicked(6);
            }
        });
        daySevenItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onDayClicked(7);
            }
        });

    }

    /**
     * day 1~7
     */
    public final void onDayClicked(int day) {
        int coinCount = CoinConfig.INSTANCE.getCoinCount(getContext());//金币数
        if (coinCount < day) {
            Toast.makeText(getContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }
    
}
