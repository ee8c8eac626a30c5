package com.evremex.fwbattery.view.bubble;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.quaveza.Bubble;
import com.quaveza.DensityUtils;
import com.quaveza.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public  class BubbleView extends View {
    public String logTag = StringDecoder.resolve("");
    public List<Bubble> bubbles = new ArrayList<>();
    public Paint strokePaint;
    public Paint fillPaint;
    public int viewWidth;
    public int viewHeight;
    public float centerWidth = 0;
    public float centerHeight = 0;
    public List<ValueAnimator> animators;

    public int getItemTime() {
        return 1000;
    }

    public BubbleView(Context context) {
        this(context,null);
    }

    public Bubble getRandomBubble(){
        float radius = (float) (Math.random()* DensityUtils.dpToPxSystem(7));
        float pos = (float) (Math.random()* centerWidth);
        float posy = (float) (Math.random()* centerHeight);
        PointF centerPoint =  new PointF(viewWidth /2 - centerWidth/2+pos,viewHeight/2 - centerHeight/2 + posy);
        float cy = viewHeight + (float) (Math.random()*DensityUtils.dpToPxSystem(20));
        float x = (float) (Math.random()* viewWidth);
        PointF startPoint = new PointF(x,cy);
        PointF endPoint = new PointF(
                (float) (Math.random()* viewWidth),
                (float) (Math.random()*( viewHeight /2 - centerHeight/2)));
        return new Bubble(startPoint, centerPoint, endPoint, radius,viewWidth);
    }

    public void generateBubbles(int tmp) {
        bubbles.clear();
        if (tmp == 0){
            tmp =  1;
        }
        for (int i = 0 ; i < tmp; i++) {
            startBubbleAnimation(i * 500);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimations();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Bubble bubble : bubbles) {
            //hide bubble
            if(bubble.position.x>30.0F){
                fillPaint.setAlpha(bubble.alpha);
                canvas.drawCircle(bubble.position.x, bubble.position.y, bubble.radius, fillPaint);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    public void setBubbleColor(int color){
        fillPaint.setColor(getResources().getColor(color));
    }

    public void setCenterView(View view){
        view.post(new Runnable() {
            @Override
            public void run() {
                centerWidth = view.getMeasuredWidth();
                centerHeight  = view.getMeasuredHeight();
            }
        });
    }

    public void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.RED);
        strokePaint.setStrokeWidth(10);
    }

    public void init(){
        initPaints();
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public BubbleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }



    public final void startBubbleAnimation(long delay) {
        final List<Bubble> batch = new ArrayList<>();
        final int bubbleCount = 2 + (int) (Math.random()*3);
        for (int i = 0; i < bubbleCount; i++) {
            batch.add(getRandomBubble());
        }
        bubbles.addAll(batch);
        ValueAnimator animator = ValueAnimator.ofFloat(
                0,
                1,
                2);
        animator.setDuration(3000);
        animator.setStartDelay(delay);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                boolean finalSegment = false;
                float val = (float) animation.getAnimatedValue();
                if (val < 1) {
                    val = 0.5f * val * (3.8f - 1.8f * val);
                } else {
                    val -= 1;
                    val = 0.5f * val * (0.4f + 1.6f * val);
                    finalSegment = true;
                }
                for (int i = 0; i < bubbleCount; i++) {
                    batch.get(i).update(val, finalSegment);
                }
                postInvalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                for (Bubble currentBubble : batch) {
                    bubbles.remove(currentBubble);
                }
            }
        });
        animator.start();
        if (animators == null){
            animators = new CopyOnWriteArrayList<>();
        }
        animators.add(animator);
    }

    public void stopAnimations(){
        Log.e(logTag, StringDecoder.resolve(""));
        if (animators != null && animators.size() > 0 ){
            for (ValueAnimator a:animators ){
                if (a!= null && a.isRunning()){
                    a.cancel();
                }
                if (a != null){
                    a.removeAllUpdateListeners();
                    a.removeAllListeners();
                }
            }
            animators.clear();
        }
        if (bubbles !=null ){
            bubbles.clear();
        }
    }
}
