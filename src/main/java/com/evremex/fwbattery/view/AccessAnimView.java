package com.evremex.fwbattery.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.OnEndListener;
import com.quaveza.Logger3;
import com.quaveza.DensityUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AccessAnimView extends RelativeLayout {


    public RelativeLayout animBg;

    public LinearLayout sizeLine;
    //展示大小
    public TextView sizeText;
    //展示大小单位
    public TextView gbText;
    public FrameLayout animFrame;
    public LinearLayout allNumLayout;
    public LinearLayout titleLine;

    public LinearLayout hjLine;
    public ImageView bottomImage;

    public ImageView plant1;
    public ImageView plant2;
    public ImageView plant3;
    public ImageView plant4;
    public ImageView plant5;
    public ImageView plant6;
    public ImageView plant7;
    public ImageView plant8;

    public ProgressListener listener;
    public TextView titleName;

    public Context context;
    public LottieAnimationView lottieView;
    public LottieAnimationView speedUpLottie;
    //飞出的帧动画
    public ImageView flyOutImage;
    public int size;
    public String unit;

    public boolean animating = true;
    public ValueAnimator collapseAnimator;
    private final List<ObjectAnimator> plantAnimators = new ArrayList<>();

    public int listInfoSize = -1;

    public void setAnimationEnd(OnEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public OnEndListener animationEndListener;
    public View getLineTitle(){
        return titleLine;
    }

    public TextView getTv_gb() {
        return gbText;
    }



    public void setListInfoSize(int listInfoSize) {
        this.listInfoSize = listInfoSize;
    }

    public void setData(int size) {
        this.size = size;
        sizeText.setText(size + "");

    }

    public void setTitleName(String name) {
        titleName.setText(name);
    }

    public static DecimalFormat format = new DecimalFormat(StringDecoder.decode(""));

    public AccessAnimView(Context context) {
        super(context);
        initView(context);
    }

    public AccessAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.layout_access_anim, this, true);
        animBg = v.findViewById(R.id.rl_anim_bg);
        hjLine = v.findViewById(R.id.line_hj);
        bottomImage = v.findViewById(R.id.iv_bot);
        sizeText = v.findViewById(R.id.tv_size_show);
        sizeText.setTypeface(Typeface.createFromAsset(this.context.getAssets(), StringDecoder.decode("")));
        gbText = v.findViewById(R.id.tv_gb);
        sizeLine = (LinearLayout) v.findViewById(R.id.line_size);
        allNumLayout = (LinearLayout) v.findViewById(R.id.line_allnum);
        titleLine = (LinearLayout) v.findViewById(R.id.line_title);
        plant1 = v.findViewById(R.id.iv_yu1);
        plant2 = v.findViewById(R.id.iv_yu2);
        plant3 = v.findViewById(R.id.iv_yu3);
        plant4 = v.findViewById(R.id.iv_yu4);
        plant5 = v.findViewById(R.id.iv_yu5);
        plant6 = v.findViewById(R.id.iv_yu6);
        plant7 = v.findViewById(R.id.iv_yu7);
        plant8 = v.findViewById(R.id.iv_yu8);
        titleName = v.findViewById(R.id.tv_title_name);
        lottieView = v.findViewById(R.id.view_lottie);
        animFrame = v.findViewById(R.id.fl_anim);
        flyOutImage = v.findViewById(R.id.iv_plant_fly_out);
        speedUpLottie = v.findViewById(R.id.view_lottie_speed_up);

        speedUpLottie.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                speedUpLottie.cancelAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void showSizeBar(boolean isShouldAnim) {
        Logger3.d(new Object[]{StringDecoder.decode("")});
        ValueAnimator heightAnimator = ValueAnimator.ofInt(DensityUtils.dp2px(150), DensityUtils.getScreenHeight());
        heightAnimator.setDuration(300);
        heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RelativeLayout.LayoutParams parms = (LayoutParams) animBg.getLayoutParams();
                int width = (int) animation.getAnimatedValue();
                parms.height = width;
                animBg.setLayoutParams(parms);

            }
        });
        if (isShouldAnim) {
            heightAnimator.start();
        }
        animateAllNumMargin(isShouldAnim);
    }

    public void animateAllNumMargin(boolean isShouldAnim) {
        Logger3.d(new Object[]{StringDecoder.decode("")});
        ValueAnimator widthAnimator = ValueAnimator.ofInt(DensityUtils.dp2px(30), DensityUtils.dp2px(300));
        widthAnimator.setDuration(300);
        widthAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) allNumLayout.getLayoutParams();
                if (isShouldAnim) {
                    int width = (int) animation.getAnimatedValue();
                    parms.topMargin = width;
                    allNumLayout.setLayoutParams(parms);
                }
            }
        });
        widthAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playResultAnimation();

            }
        });
        widthAnimator.start();
    }


    /**
     * 数字格式转化
     */
    public static String formatSize(double size) {
        try {
            return format.format(size);
        } catch (Exception e) {
            return StringDecoder.decode("");
        }

    }

    public void playCountAnimation(TextView textView, TextView unitView, View colorView, int from, int to, int isHundred) {
        Logger3.d(new Object[]{StringDecoder.decode("")});
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.setDuration(3000);
        valueAnimator.setInterpolator(new DecelerateInterpolator());

        animating = true;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                textView.setText(currentValue + "");
                unitView.setText(StringDecoder.decode(""));

                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + animation.getAnimatedFraction());
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + animation.getCurrentPlayTime());
                if (animating && animation.getAnimatedFraction() > 0.933) {
                    animating = false;

                }

                if (currentValue == to) {
                    textView.setText(isHundred == 1 ? String.valueOf(currentValue) : String.valueOf(formatSize(currentValue / 1024)));
                    unitView.setText(isHundred == 1 ? StringDecoder.decode("") : StringDecoder.decode(""));
                }

            }
        });
        //做渐变动画
        ObjectAnimator colorAnimator = ObjectAnimator.ofInt(colorView, StringDecoder.decode(""), 0xFFFD6F46, 0xFFFFAD00, 0xFF06C581);
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.setDuration(800);
        colorAnimator.setStartDelay(2200);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int color = (int) animation.getAnimatedValue();
                titleLine.setBackgroundColor(color);
                if (listener != null) {
                    listener.onProgress(color);
                }
            }
        });
        colorAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        collapseSizeBar();
                    }
                }, 200);
            }
        });
        //把计数和渐变动画一起播放
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(valueAnimator, colorAnimator);
        animatorSet.playTogether(valueAnimator);
        animatorSet.start();
    }

    /**
     * 渐渐变小直至消失
     */
    public void collapseSizeBar() {

        sizeLine.setVisibility(GONE);
        collapseAnimator = ValueAnimator.ofInt(DensityUtils.getScreenHeight(), DensityUtils.dp2px(150));
        collapseAnimator.setDuration(500);
        collapseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        collapseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RelativeLayout.LayoutParams parms = (LayoutParams) animBg.getLayoutParams();
                int height = (int) animation.getAnimatedValue();
                parms.height = height;
                animBg.setLayoutParams(parms);

            }
        });
        collapseAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setVisibility(View.GONE);
                cancelPlantAnimators();

            }
        });


        playFlyInAnimation();
    }

    /**
     * 滑出动画和帧动画
     */
    public void playFlyInAnimation() {
        //先向上滑出并淡出
        ObjectAnimator flyOutAnimator = createSlideOutAnimator();
        flyOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //播放序列帧
                playLottieAnim();

            }
        });
        flyOutAnimator.start();
        //播放帧动画
        AnimationDrawable animLoading = new AnimationDrawable();
        animLoading.setOneShot(true);
        for (int i = 1; i <= 20; i++) {
            int id = getResources().getIdentifier(StringDecoder.decode("") + i, StringDecoder.decode(""), context.getPackageName());
            animLoading.addFrame(getResources().getDrawable(id), 50);
        }
        flyOutImage.setBackground(animLoading);
        animLoading.start();
    }

    public void playLottieAnim() {
        animFrame.setVisibility(VISIBLE);
        lottieView.setImageAssetsFolder(StringDecoder.decode(""));
        lottieView.setAnimation(StringDecoder.decode(""));

        lottieView.playAnimation();
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lottieView.cancelAnimation();
                animFrame.setVisibility(GONE);
                collapseAnimator.start();
                if (listener != null) {
                    listener.onFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void showHjLine() {

        hjLine.setVisibility(VISIBLE);
        playSlideInAnimation();
        speedUpLottie.setImageAssetsFolder(StringDecoder.decode(""));
        speedUpLottie.setAnimation(StringDecoder.decode(""));
        speedUpLottie.playAnimation();
    }

    public void playResultAnimation() {
        Logger3.d(new Object[]{StringDecoder.decode("")});
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 1.0f, 1.0f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 1.0f, 1.0f);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(hjLine, scaleXHolder, scaleYHolder).setDuration(400);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                playCountAnimation(sizeText, gbText, animBg, size, 0, TextUtils.equals(unit, StringDecoder.decode("")) ? 2 : 1);

            }
        });
        animator.start();



    }

    /**
     * 依次启动下落动画
     */
    public void showPlants() {

        Logger3.d(new Object[]{StringDecoder.decode("")});
        createFlyAnimator(plant1, 0);
        createFlyAnimator(plant2, 80);
        createFlyAnimator(plant3, 160);
        createFlyAnimator(plant4, 240);
        createFlyAnimator(plant5, 320);
        createFlyAnimator(plant6, 400);
        createFlyAnimator(plant7, 480);
        createFlyAnimator(plant8, 540);


    }

    public ObjectAnimator playSlideInAnimation() {
        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), hjLine.getTranslationY() + DensityUtils.dp2px(990f) * 1, hjLine.getTranslationY());
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 0.5f, 1.0f);


        ObjectAnimator slideInAnimator = ObjectAnimator.ofPropertyValuesHolder(hjLine, translationYHolder, alphaHolder);
        slideInAnimator.setDuration(700);
        slideInAnimator.start();
        slideInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger3.d(new Object[]{StringDecoder.decode("")});
                showPlants();
                animation.cancel();
                bottomImage.setVisibility(VISIBLE);
                bottomImage.setImageResource(R.drawable.anim_hj);
                AnimationDrawable animal = (AnimationDrawable) bottomImage.getDrawable();
                if (!animal.isRunning()) {
                    animal.start();
                }
                if (listInfoSize == 0) {
                    if (null != animationEndListener) {
                        animationEndListener.invoke();
                    }
                } else {
                    allNumLayout.setVisibility(VISIBLE);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        return slideInAnimator;
    }

    /**
     * 创建下落动画
     */
    public ObjectAnimator createFlyAnimator(View target, long duration) {

        // 默认向下自由落体
        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), DensityUtils.dp2px(112) * -1, DensityUtils.getScreenHeight() + DensityUtils.dp2px(112));

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, translationYHolder);
        animator.setDuration(600);

        animator.setInterpolator(new AccelerateInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        plantAnimators.add(animator);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                target.setVisibility(VISIBLE);


            }

        });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (plantAnimators.contains(animator)) {
                    animator.start();
                }
            }
        }, duration);

        return animator;
    }

    private void cancelPlantAnimators() {
        for (ObjectAnimator plantAnimator : plantAnimators) {
            plantAnimator.cancel();
        }
        plantAnimators.clear();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelPlantAnimators();
    }

    public ObjectAnimator createSlideOutAnimator() {
        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), hjLine.getTranslationY(), DensityUtils.dp2px(706f) * -1);
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat(StringDecoder.decode(""), 1.0f, 0.0f);

        ObjectAnimator slideOutAnimator = ObjectAnimator.ofPropertyValuesHolder(hjLine, translationYHolder, alphaHolder);
        slideOutAnimator.setDuration(700);
        return slideOutAnimator;
    }


    public interface ProgressListener {

        void onProgress(int color);

        void onFinished();
    }
}
