package com.seltalia.coin.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.gd.coin.R;
import com.taldera.earn.main.bean.TaskResult;
import com.quaveza.StringDecoder;
import com.quaveza.TaskCallback;
import com.quaveza.ClickFilter;
import com.quaveza.EarnFacade;
import com.quaveza.EarnSdk;
import com.quaveza.Logger2;
import com.quaveza.PrefsStore;
import com.quaveza.NetworkUtils;
import com.quaveza.RewardCallback;
import com.quaveza.LoadingDialogManager;
import com.quaveza.TimeFormatter;

import org.jetbrains.annotations.NotNull;

public class RedBubbleView extends ConstraintLayout implements View.OnClickListener {

    public final TextView countDownText;
    public View bubbleView;
    public CountDownTimer countDownTimer;

    public OnBubbleClickListener clickListener;
    public TranslateAnimation bubbleAnimation;

    public static final String lastTickKey = StringDecoder.decode("");
    private static final String lastEarnTimekey = StringDecoder.decode("");


    public RedBubbleView(Context context) {
        this(context, null);
    }

    public RedBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = ConstraintLayout.inflate(context, R.layout.s_cui_earn_layout_main_top, this);

        countDownText = view.findViewById(R.id.tv_count_down_gold);
        bubbleView = view.findViewById(R.id.const_layout_bg);
        bubbleView.setOnClickListener(this);
        updateLastTick();
    }


    public final void updateLastTick() {
        long lastDuration = PrefsStore.getLong(lastTickKey, 0L);
        if (lastDuration != 0) {
            PrefsStore.putLong(lastTickKey, System.currentTimeMillis());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startBubbleAnimation();
    }

    public final void startBubbleAnimation() {
        if (!NetworkUtils.isAvailable(getContext())) {
            return;
        }
        bubbleView.clearAnimation();
        bubbleAnimation = new TranslateAnimation(0, 0, 0, 30);
        bubbleAnimation.setFillAfter(true);
        bubbleAnimation.setDuration(800);
        bubbleAnimation.setRepeatMode(Animation.REVERSE);
        bubbleAnimation.setRepeatCount(Animation.INFINITE);
        bubbleView.startAnimation(bubbleAnimation);
    }

    @Override
    public void onClick(View v) {
        if (!ClickFilter.canClick()) {
            return;
        }
        if (v.getId() == R.id.const_layout_bg) {//点击领取
            if (clickListener != null) {
                clickListener.onBubbleClick();
            }
            handleBubbleClick();
        }

    }

    public final void handleBubbleClick() {
        LoadingDialogManager.getInstance().show(getContext(), true, StringDecoder.decode(""));
        EarnFacade.requestBanner(getContext(), StringDecoder.decode(""), new RewardCallback() {
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopBubbleAnimation();
    }

    public final void stopBubbleAnimation() {
        if (!NetworkUtils.isAvailable(getContext())) {
            return;
        }
        bubbleView.clearAnimation();
    }


    public void setClickListener(OnBubbleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnBubbleClickListener {
        void onBubbleClick();
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setCountDownClickable(boolean clickable) {
        bubbleView.setClickable(clickable);
        if (clickable) {
            setOnClickListener(this);
        }
    }

    public final void startCountDown(final long leftTime) {
        countDownTimer = new CountDownTimer(leftTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setCountDownData(TimeFormatter.format(millisUntilFinished));
                PrefsStore.putLong(lastTickKey, System.currentTimeMillis());
            }

            @Override
            public void onFinish() {
                PrefsStore.putLong(lastEarnTimekey, 0L);
                setCountDownData("");
                setCountDownClickable(true);
            }
        }.start();
    }

    public void setCountDownData(String text) {
        if (countDownText != null)
            countDownText.setText(text);
    }

    public void refresh() {
        refreshState();
    }

    /**
     * 刷新红包状态
     */
    public final void refreshState() {

        //是否显示红包

        if (EarnSdk.isFeatureEnabled(EarnSdk.getAdConfig(StringDecoder.decode("")).getSwitch())) {
            setBubbleVisible(false);
        } else {
            EarnSdk.requestTask(StringDecoder.decode(""), new TaskCallback() {
                @Override
                public void onResult(@NotNull TaskResult res) {
                    long lastEarnTime = PrefsStore.getLong(lastEarnTimekey, 0L);
                    long lastTick = PrefsStore.getLong(lastTickKey, 0L);
                    Logger2.INSTANCE.info(StringDecoder.decode("") + lastTick + StringDecoder.decode("") + lastEarnTime);
                    if (lastEarnTime == 0) {
                        return;
                    }
                    long disTime = lastTick - lastEarnTime;
                    long leftTime = 30000L - disTime;

                    if (Math.abs(disTime) < 30000L) {
                        setBubbleVisible(true);
                        setCountDownClickable(false);
                        startCountDown(leftTime);
                    }
                }

                @Override
                public void onError(int code, @NotNull String msg) {
                    setBubbleVisible(false);
                }
            });
        }
    }

    public void setBubbleVisible(boolean visible) {
        if (visible) {
            bubbleView.setClickable(true);
            if (bubbleAnimation != null) {
                bubbleView.startAnimation(bubbleAnimation);
            } else {
                startBubbleAnimation();
            }
            bubbleView.setVisibility(View.VISIBLE);
        } else {
            bubbleView.clearAnimation();
            bubbleView.setVisibility(View.GONE);
        }
    }
}
