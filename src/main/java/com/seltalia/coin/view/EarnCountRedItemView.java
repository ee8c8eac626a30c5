package com.seltalia.coin.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.gd.coin.R;
import com.taldera.earn.main.bean.TaskResult;
import com.quaveza.BaseAdListener;
import com.quaveza.EarnFacade;
import com.quaveza.EarnSdk;
import com.quaveza.LoadingDialogManager;
import com.quaveza.Logger2;
import com.quaveza.StringDecoder;
import com.quaveza.TaskCallback2;
import com.quaveza.UnlockStateStore;

import org.jetbrains.annotations.NotNull;

public class EarnCountRedItemView extends FrameLayout {
    public TextView acquireBtn;//领取按钮
    public TextView alreadyBtn;//已领取按钮
    public ImageView descImage;//描述
    public long duration;//任务时间
    public String taskId = null;
    public int state = 1;//0：倒计时中，1：待领取，2：已领取
    public TextView timeText;//时间 xx：xx
    public CountDownTimer countDownTimer;//倒计时

    public ItemRewardListener listener;


    public EarnCountRedItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }


    public EarnCountRedItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EarnCountRedItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.s_cui_earn_view_count_red_item, this, false);
        acquireBtn = view.findViewById(R.id.earn_view_count_item_acquire_btn);
        alreadyBtn = view.findViewById(R.id.earn_view_count_item_already_btn);
        timeText = view.findViewById(R.id.earn_view_count_item_time_tv);
        descImage = view.findViewById(R.id.earn_view_count_item_desc_tv);
        addView(view);
    }

    public void setData(int descResId, String taskId, long duration, ItemRewardListener listener) {
        this.taskId = taskId;
        this.duration = duration * 1000;
        this.listener = listener;
        descImage.setImageResource(descResId);
        updateState();
    }

    private int getCurrentState() {
        return UnlockStateStore.Companion.getState(taskId);
    }

    public final void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 获取已消耗时间
        long elapsedFromCache = UnlockStateStore.Companion.getElapsed(taskId);

        // 计算剩余时间
        long remaining = duration - elapsedFromCache;

        if (remaining <= 0) {
            // 倒计时已结束，将状态设置为1（待领取）
            UnlockStateStore.Companion.setState(taskId, 1);

            // 立即更新状态
            updateState();
            return;
        }
        // 日志
        Logger2.INSTANCE.error(StringDecoder.decode("") + duration +
                StringDecoder.decode("") + taskId + StringDecoder.decode("") + remaining +
                StringDecoder.decode("") + elapsedFromCache);

        countDownTimer = new CountDownTimer(remaining, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                timeText.setText(StringDecoder.decode("") + formatTime(millisUntilFinished / 1000L));
                UnlockStateStore.Companion.recordTick(taskId);
            }

            @Override
            public void onFinish() {
                UnlockStateStore.Companion.setState(taskId, 1);
                updateState();
            }
        }.start();
    }


    public final void updateState() {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        state = getCurrentState();
        if (state == 0) {
            acquireBtn.setVisibility(GONE);
            alreadyBtn.setVisibility(GONE);
            timeText.setVisibility(VISIBLE);
            startCountdown();
        } else if (state == 1) {
            acquireBtn.setVisibility(VISIBLE);
            alreadyBtn.setVisibility(GONE);
            timeText.setVisibility(GONE);
        } else if (state == 2) {
            acquireBtn.setVisibility(GONE);
            alreadyBtn.setVisibility(VISIBLE);
            descImage.setAlpha(0.5f);
            timeText.setVisibility(GONE);
            listener.onClaimed();
        }
        setOnClickListener(view -> {
            state = getCurrentState();
            if (state == 0) {
                showToast(StringDecoder.decode(""));
            } else if (state == 1) {
                loadVideoAd();
            } else if (state == 2) {
                showToast(StringDecoder.decode(""));
            }
        });
    }

    private void getReward() {
        UnlockStateStore.Companion.setState(taskId, 2);

        EarnSdk.receiveTaskReward(taskId, new TaskCallback2() {

            @Override
            public void onSuccess(@NotNull TaskResult rewardData) {
                listener.onReward(taskId, rewardData);
            }

            @Override
            public void onFailure(int code, @NotNull String msg) {

            }

        });

        updateState();
    }

    public final void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }


    public void refresh() {
        updateState();
    }

    public void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final void loadVideoAd() {
        LoadingDialogManager.getInstance()
                .show(getContext(), true, StringDecoder.decode(""));
        if (EarnFacade.isReady(StringDecoder.decode(""))) {
            EarnFacade.requestBanner(getContext(), StringDecoder.decode(""), new BaseAdListener() {
            });
        } else {
            EarnFacade.requestBanner(getContext(), StringDecoder.decode(""), new BaseAdListener() {
            });
        }
    }

    public static String formatTime(long t) {
        int mm = (int) (t / 60L);
        int ss = (int) (t - mm * 60);

        StringBuilder stringBuilder = new StringBuilder();
        if (mm < 10) {
            stringBuilder.append(StringDecoder.decode("")).append(mm).append(StringDecoder.decode(""));
        } else {
            stringBuilder.append(mm).append(StringDecoder.decode(""));
        }

        if (ss < 10) {
            stringBuilder.append(StringDecoder.decode("")).append(ss);
        } else {
            stringBuilder.append(ss);
        }
        return stringBuilder.toString();
    }

    public interface ItemRewardListener {
        void onClaimed();

        void onReward(String taskId, TaskResult rewardData);
    }
}
