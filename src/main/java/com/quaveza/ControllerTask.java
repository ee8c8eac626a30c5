package com.quaveza;

/** A task of an {@link AnimationController} run on its scheduler; what it throws goes to the thread's uncaught handler. */
public abstract class ControllerTask implements Runnable {
    public final AnimationController controller;

    public ControllerTask(AnimationController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        try {
            runTask();
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            // With no default handler set, the throwable is only rethrown.
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), t);
            }
            // Rethrown after the handler so the scheduler running the task still sees the failure.
            throw t;
        }
    }

    public abstract void runTask();
}
