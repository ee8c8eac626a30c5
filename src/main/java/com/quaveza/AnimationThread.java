package com.quaveza;

import com.evremex.fwbattery.modules.photomanager.imagezoo.GestureImageView;

public class AnimationThread extends Thread {
    public GestureImageView imageView;
    public boolean running = false;
    public boolean animating = false;
    public long lastFrameTime = -1;
    public FrameUpdater callback;

    public AnimationThread(GestureImageView parent, String name) {
        super(name);
        imageView = parent;
    }

    public void play(FrameUpdater fu) {
        if (animating) {
            pause();
        }
        callback = fu;
        resumeAnimation();
    }

    @Override
    public void run() {
        running = true;
        while (running) {
            while (animating && callback != null) {
                long now = System.currentTimeMillis();
                long lapse = now - lastFrameTime;
                animating = callback.update(imageView, lapse);
                imageView.redraw();
                lastFrameTime = now;

                while (animating) {
                    try {
                        if (imageView.waitForSignal(32))
                            break;
                    } catch (InterruptedException e) {
                        // I've been interrupted!
                        animating = false;
                    }
                }
            }
            synchronized (this) {
                if (running && !(animating && callback != null)) {
                    try {
                        wait();
                    } catch (InterruptedException e1) {
                    }
                }
            }
        }
    }

    public synchronized void quit() {
        running = false;
        animating = false;
        notifyAll();
    }

    public void pause() {
        animating = false;
    }

    public synchronized void resumeAnimation() {
        lastFrameTime = System.currentTimeMillis();
        animating = true;
        notifyAll();
    }
}
