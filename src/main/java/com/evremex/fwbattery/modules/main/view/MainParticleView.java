package com.evremex.fwbattery.modules.main.view;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.graphics.ColorUtils;
import android.util.AttributeSet;

import com.evremex.fwbattery.view.BaseParticleView;
import com.quaveza.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 粒子生成
 */
public class MainParticleView extends BaseParticleView implements Runnable {

    public List<Particle> cleanedParticles;         //即将过期的粒子
    public volatile boolean running = true;    //是否需要重新绘制
    public volatile boolean paused = false;
    public long time = 0;
    public Random random = new Random();

    public MainParticleView(Context context) {
        this(context, null);
    }

    public MainParticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        cleanedParticles = new ArrayList<>();

        new Thread(this).start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        running = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        Particle.release();
    }

    @Override
    public void run() {
        while (running) {
            if (getMeasuredWidth() == 0 || paused) {
                SystemClock.sleep(16);
                continue;
            }
            //每150毫秒生成一个粒子
            if (System.currentTimeMillis() - time > 150) {
                time = System.currentTimeMillis();
                final float x = random.nextInt(getMeasuredWidth() + 1);
                float y;
                if (x > getMeasuredWidth() / 4 && x < getMeasuredWidth() / 4 * 3) {
                    y = random.nextInt(getMeasuredHeight() / 2 + 1);
                    if (y > getMeasuredHeight() / 4) {
                        y += getMeasuredHeight() / 2;
                    }
                } else {
                    y = random.nextInt(getMeasuredHeight() + 1);
                }
                final int size = random.nextInt(DensityUtils.dp2px(getContext(), 10)) + 10;
                final int color = ColorUtils.setAlphaComponent(Color.WHITE, random.nextInt(255));
                Particle particle = Particle.obtain(size, getMeasuredWidth() / 2,
                        getMeasuredHeight() / 2, x, y, color);
                particles.add(particle);
            }

            //更新粒子状态
            cleanedParticles.clear();
            for (Particle p : particles) {
                p.x += ((p.targetX - p.x) * 16.0F / 1300);

                //更新Y坐标
                p.y += (p.targetY - p.y) * 16.0F / 1300;

                if (p.x > (p.targetX - p.x)) {
                    p.alpha -= (p.alpha * 16.0F / 2600);
                    //透明度小于5时，将不再绘制
                    if (p.alpha < 5) {
                        cleanedParticles.add(p);
                    }
                }
            }
            particles.removeAll(cleanedParticles);
            //通知重新绘制
            postInvalidate();
            //休眠一帧的时间
            SystemClock.sleep(16);
        }
    }
}
