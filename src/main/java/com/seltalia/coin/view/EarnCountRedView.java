package com.seltalia.coin.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.gd.coin.R;
import com.taldera.earn.main.bean.TaskResult;
import com.quaveza.EarnSdk;
import com.quaveza.Logger2;
import com.quaveza.StringDecoder;

public class EarnCountRedView extends FrameLayout {
    public EarnCountRedItemView item1;//第1个items
    public EarnCountRedItemView item2;//第2个items
    public EarnCountRedItemView item3;//第3个items

    public boolean item1Done = false;
    public boolean item2Done = false;
    public boolean item3Done = false;

    public RewardListener rewardListener;

    public EarnCountRedView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public EarnCountRedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EarnCountRedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.s_cui_earn_view_count_down_red, this, false);
        // 初始化倒数items
        item1 = view.findViewById(R.id.earn_view_item1);
        item2 = view.findViewById(R.id.earn_view_item2);
        item3 = view.findViewById(R.id.earn_view_item3);

        item1.setData(R.mipmap.ot_n_earn_count_down_money1, StringDecoder.decode(""), 1 * 120,
                new EarnCountRedItemView.ItemRewardListener() {


                    @Override
                    public void onClaimed() {
                        item1Done = true;
                        updateVisibility();
                    }

                    @Override
                    public void onReward(String taskId, TaskResult rewardData) {
                        rewardListener.onReward(taskId, rewardData);
                    }
                });
        item2.setData(R.mipmap.ot_n_earn_count_down_money2, StringDecoder.decode(""), 1 * 300,
                new EarnCountRedItemView.ItemRewardListener() {
                    @Override
                    public void onClaimed() {
                        item2Done = true;
                        updateVisibility();
                    }

                    @Override
                    public void onReward(String taskId, TaskResult rewardData) {
                        rewardListener.onReward(taskId, rewardData);
                    }
                });

        item3.setData(R.mipmap.ot_n_earn_count_down_money3, StringDecoder.decode(""), 1 * 600, new EarnCountRedItemView.ItemRewardListener() {
            @Override
            public void onClaimed() {
                item3Done = true;
                updateVisibility();
            }

            @Override
            public void onReward(String taskId, TaskResult rewardData) {
                rewardListener.onReward(taskId, rewardData);
            }
        });
        // 检查是否需要隐藏
        updateVisibility();

        addView(view);
    }

    public final void updateVisibility() {
        boolean enabled = isAdEnabled();
        Logger2.INSTANCE.info(StringDecoder.decode("") + enabled);
        //三个任务都已完成，或配置满足条件时隐藏
        if ((item1Done && item2Done && item3Done) || enabled) {
            setVisibility(GONE);
        }
    }

    public final boolean isAdEnabled() {
        return EarnSdk.isFeatureEnabled(EarnSdk.getAdConfig(StringDecoder.decode("")).getValue());
    }

    public void refresh() {
        item1.refresh();
        item2.refresh();
        item3.refresh();
        updateVisibility();
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void stopAll() {
        item1.stopCountdown();
        item2.stopCountdown();
        item3.stopCountdown();
    }

    public interface RewardListener {
        void onReward(String taskId, TaskResult rewardData);
    }
}
