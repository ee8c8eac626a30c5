/*
 * Draws particles held in a copy-on-write list, so a mover thread can add and remove them while
 * onDraw iterates a stable snapshot. Particles are recycled through a static pool shared by every
 * instance: obtain takes one out, and detaching from the window returns all current particles to
 * it. Access to the pool is guarded by synchronizing on the pool list.
 */
package com.evremex.fwbattery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Draws a list of round particles that a subclass moves from its own thread.
 */
public class BaseParticleView extends View {

    /**
     * Each add or remove copies the backing array, so iteration never throws on a concurrent
     * change.
     */
    public final List<Particle> particles = new CopyOnWriteArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseParticleView(Context context) {
        this(context, null);
    }

    public BaseParticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseParticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (Particle p : particles) {
            paint.setColor(p.color);
            // alpha is a float that movers may push outside 0..255; clamping keeps it in range,
            // e.g. 300.7 draws as 255 and -4 as 0.
            paint.setAlpha(Math.max(0, Math.min(255, (int) p.alpha)));
            canvas.drawCircle(p.x, p.y, p.radius, paint);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (Particle.POOL) {
            // Particles go back to the shared pool before the list is cleared; other views may
            // then reuse them, so this view must keep no references.
            Particle.POOL.addAll(particles);
        }
        particles.clear();
    }

    /** A particle at (x, y) moving towards (targetX, targetY); obtain() reuses pooled instances. */
    public static class Particle {
        public static final List<Particle> POOL = new ArrayList<>();

        public float radius;
        public float x;
        public float y;
        public float targetX;
        public float targetY;
        public float alpha = 255;
        public int color = Color.WHITE;

        public Particle(float radius, float x, float y) {
            this.radius = radius;
            this.x = x;
            this.y = y;
        }

        /**
         * Target comes before current position in the arguments. Every field is overwritten, so a
         * pooled particle carries nothing from its earlier use; alpha starts at the colour's own
         * alpha, e.g. 0x80FFFFFF gives 128.
         */
        public static Particle obtain(float radius, float targetX, float targetY, float x, float y, int color) {
            Particle p;
            synchronized (POOL) {
                // Takes from the end of the list, which avoids shifting elements.
                p = POOL.isEmpty() ? new Particle(radius, x, y) : POOL.remove(POOL.size() - 1);
            }
            p.radius = radius;
            p.x = x;
            p.y = y;
            p.targetX = targetX;
            p.targetY = targetY;
            p.color = color;
            p.alpha = Color.alpha(color);
            return p;
        }

        /** Empties the pool. */
        public static void release() {
            synchronized (POOL) {
                POOL.clear();
            }
        }
    }
}
