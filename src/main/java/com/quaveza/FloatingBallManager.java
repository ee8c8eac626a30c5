package com.quaveza;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.WindowManager;

import com.evremex.fwbattery.modules.floatingBall.FloatingBallActivityView;
import com.evremex.fwbattery.modules.floatingBall.FloatingBallView;

/**
 * 悬浮球管理器
 */
public class FloatingBallManager {
    public WindowManager.LayoutParams layoutParams;
    public FloatingBallActivityView activityView;
    public WindowManager windowManager;
    public FloatingBallView ballView;

    public static class FloatingBallHolder {
        public static FloatingBallManager instance = new FloatingBallManager();

        public static FloatingBallManager getInstance() {
            return FloatingBallManager.FloatingBallHolder.instance;
        }
    }

    public static FloatingBallManager getInstance() {
        return FloatingBallManager.FloatingBallHolder.getInstance();
    }

    public FloatingBallManager() {
        this.windowManager = (WindowManager) AppProvider.getInstance().getSystemService(EmojiEditText.getRever(""));
    }

    //移除
    public void removeBall() {
        Logger5.log(new Object[]{EmojiEditText.getRever(""), EmojiEditText.getRever("")});
        if (this.windowManager != null && this.ballView != null) {
            try {
                this.ballView.release();
                this.windowManager.removeView(this.ballView);
            } catch (Exception e) {
            }

            this.ballView = null;
        }
    }

    //在widowView上自动移动
    public void updateLayout(WindowManager.LayoutParams layoutParams) {
        if (this.ballView != null) {
            try {
                this.windowManager.updateViewLayout(this.ballView, layoutParams);
            } catch (Exception e) {
            }
        }

    }

    public WindowManager.LayoutParams getLayoutParams() {
        return this.layoutParams != null ? this.layoutParams : null;
    }

    //悬浮球视图的展示
    public void setBallVisible(boolean show) {
        if (this.ballView != null) {
            this.ballView.setVisibility(show ? View.VISIBLE : View.GONE);
        }

    }

    public void dismissActivityView() {
        if (this.windowManager != null && this.activityView != null) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F}).setDuration(500L);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (FloatingBallManager.this.activityView != null) {
                        float value = (Float) animation.getAnimatedValue();
                        FloatingBallManager.this.activityView.setTranslationY(value * (float) FloatingBallManager.this.activityView.getHeight());
                        FloatingBallManager.this.activityView.setAlpha(1.0F - value);
                    }

                }
            });
            valueAnimator.addListener(new AnimationEndListener() {
                public void onAnimationEnd(Animator animation) {
                    if (FloatingBallManager.this.activityView != null) {
                        FloatingBallManager.this.activityView.setVisibility(View.GONE);

                        try {
                            FloatingBallManager.this.windowManager.removeView(FloatingBallManager.this.activityView);
                        } catch (Exception e) {
                        }
                    }

                    FloatingBallManager.this.activityView = null;
                }
            });
            valueAnimator.start();
        }

    }
}
