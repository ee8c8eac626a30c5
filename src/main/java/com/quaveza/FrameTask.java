package com.quaveza;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Computes the delay to the next frame and reschedules itself while the animation is visible and running.
 */
public class FrameTask extends ControllerTask {
  public FrameTask(AnimationController controller) {
    super(controller);
  }


  @Override public void runTask() {
    long ms = controller.timing.computeDelay(controller.startTime);
    if (ms >= 0) {
      controller.nextFrameTime = SystemClock.uptimeMillis() + ms;
      if (controller.isVisible() && controller.running && !controller.paused) {
        controller.scheduler.remove(this);
        controller.scheduledFuture = controller.scheduler.schedule(this, ms, TimeUnit.MILLISECONDS);
      }
      // Notify the callbacks when the last frame is reached.
      if (!controller.callbacks.isEmpty() &&
          controller.getCurrentFrame() == controller.timing.getFrameCount() - 1) {
        controller.handler.sendEmptyMessageAtTime(
            controller.getNextMessage(), controller.nextFrameTime);
      }
    } else {
      controller.nextFrameTime = Long.MIN_VALUE;
      controller.running = false;
    }
    if (controller.isVisible() && !controller.handler.hasMessages(-1)) {
      controller.handler.sendEmptyMessageAtTime(-1, 0);
    }
  }
}
