package com.quaveza;

/**
 * Decides when a particle animation ends: it runs until finished or released.
 */
public class ParticleController {

    /**
     * Volatile, so a release on one thread is seen by the thread running the animation.
     */
    public volatile boolean finished;

    public boolean isFinished() {
        return finished;
    }

    public void release() {
        finished = true;
    }
}
