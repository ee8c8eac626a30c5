package com.quaveza;

/**
 * A {@link FutureDisposable} task which tracks the {@link Thread} that it has been executed on.
 *
 * The {@link Runnable#run()} method records the thread that the runnable has been invoked on.
 */
public final class TrackedFutureTask extends FutureDisposable implements Runnable {

  public static final long serialVersionUID = 1811839108042568751L;

  public TrackedFutureTask(Runnable runnable) {
    super(runnable);
  }

  @Override
  public void run() {
    runner = Thread.currentThread();
    try {
      runnable.run();
      runner = null;
    } catch (Throwable throwable) {
      runner = null;
      // Mark as finished and report the failure
      lazySet(FINISHED);
      ErrorReporter.report(throwable);
    }
  }
}
