package com.evremex.fwbattery.modules.phoneBoost;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.evremex.fwbattery.view.BaseParticleView;
import com.quaveza.ParticleController;

import java.util.Random;

public class ParticleAnimView extends BaseParticleView implements Runnable {
    public PointF targetPoint;
    public ParticleController controller; // 决定动画何时结束的控制器
    public RectF bounds = new RectF();
    public long lastSpawnTime = 0;
    public Random random;

    public ParticleAnimView(Context context) {
        this(context, null);
    }

    public ParticleAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticleAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        targetPoint = new PointF();
        random = new Random();
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (controller != null)
            controller.release();
    }

    @Override
    public void run() {
        while (true) {
            boolean aggregated = true; // 是否已聚合到目标点

            for (Particle p : particles) {
                float dx = Math.abs(targetPoint.x - p.x);
                float dy = Math.abs(targetPoint.y - p.y);
                if (dx > 10 || dy > 10) {
                    p.x += (targetPoint.x - p.x) * 16 / 250;
                    p.y += (targetPoint.y - p.y) * 16 / 250;

                    aggregated = false;
                }
            }
            if (aggregated) {
                particles.clear();
                SystemClock.sleep(50);
            }

            if (particles.size() <= 10 && System.currentTimeMillis() - lastSpawnTime >= 32) {

                int range = (int) ((bounds.right - bounds.left) / 10);
                if (range > 0) {
                    float radius = random.nextInt(range) + 1; // 粒子半径
                    float x = bounds.left + random.nextInt((int) (bounds.right - bounds.left - 2 * radius)) + radius;
                    float y = bounds.top + random.nextInt((int) (bounds.bottom - bounds.top - 2 * radius)) + radius;

                    Particle p = new Particle(radius, x, y);
                    particles.add(p);
                    lastSpawnTime = System.currentTimeMillis();
                }
            }

            if (controller.isFinished()) {
                break;
            }

            postInvalidate();

            SystemClock.sleep(16);
        }
    }

}
