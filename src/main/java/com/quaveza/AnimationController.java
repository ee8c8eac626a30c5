package com.quaveza;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;

/**
 * A drawable that plays frames with their durations for a number of loops (0: endlessly). A
 * {@link FrameTask} on the {@link SerialScheduler} moves it to the due frame while it is visible and
 * running; its handler redraws it (message -1) and tells the listeners when a loop ended (message = loop).
 */
public class AnimationController extends Drawable {
    /** Told the number of a loop that ended. */
    public interface LoopListener {
        /**
         * Runs on the main thread, through the handler.
         */
        void onLoopEnded(int loop);
    }

    /** The frames' durations and the frame and loop due since a start time. */
    public static class Timing {
        private final int[] durations;
        private final int loops;
        int frame;
        int loop;

        public Timing(int[] durations, int loops) {
            this.durations = durations;
            this.loops = loops;
        }

        /** Moves to the frame due now; gives the milliseconds until the next one, or -1 after the last loop. */
        public long computeDelay(long startTime) {
            // Summed in a long, so large duration totals cannot overflow.
            long total = 0;
            for (int d : durations) {
                total += d;
            }
            long elapsed = SystemClock.uptimeMillis() - startTime;
            // Durations {100, 200, 300} give a total of 600. Elapsed 1450 gives loop 2 and
            // position 250, so frame 1 (ending at 300) with a delay of 50.
            loop = total > 0 ? (int) (elapsed / total) : 0;
            // With no time to play or all loops done, the last frame holds and -1 ends the
            // scheduling.
            if (total <= 0 || (loops > 0 && loop >= loops)) {
                frame = durations.length - 1;
                return -1;
            }
            long position = elapsed % total;
            long end = 0;
            // Because position < total, the loop always breaks, so the frame stays within range.
            for (frame = 0; frame < durations.length; frame++) {
                end += durations[frame];
                if (position < end) {
                    break;
                }
            }
            return end - position;
        }

        public int getFrameCount() {
            return durations.length;
        }
    }

    /**
     * Frames are indexed by the timing's frame, so this array must be as long as the durations.
     */
    private final Bitmap[] frames;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Timing timing;
    public final SerialScheduler scheduler = SerialScheduler.getInstance();
    /**
     * Listeners may be added from any thread while the main thread iterates.
     */
    public final List<LoopListener> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper, so redraws and loop callbacks run there whatever thread the
     * scheduler uses.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Loop numbers are never negative, so they cannot clash with the redraw code -1.
            if (msg.what == -1) {
                invalidateSelf();
            } else {
                for (LoopListener listener : callbacks) {
                    listener.onLoopEnded(msg.what);
                }
            }
        }
    };
    /**
     * Volatile because the caller writes these and the scheduler's task reads them on another
     * thread.
     */
    public volatile long startTime;
    public volatile long nextFrameTime;
    public volatile boolean running;
    public volatile boolean paused;
    public ScheduledFuture<?> scheduledFuture;

    public AnimationController(Bitmap[] frames, int[] durations, int loops) {
        this.frames = frames;
        this.timing = new Timing(durations, loops);
    }

    /** Plays from the first frame. */
    public void start() {
        // The start time is set before the task is scheduled, so its first computeDelay starts
        // again from frame 0.
        startTime = SystemClock.uptimeMillis();
        running = true;
        scheduler.execute(new FrameTask(this));
    }

    public int getCurrentFrame() {
        return timing.frame;
    }

    /** The message telling the listeners that the current loop ended. */
    public int getNextMessage() {
        // Holds the loop count from the most recent computeDelay.
        return timing.loop;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap frame = frames[getCurrentFrame()];
        // The null source rectangle scales the whole bitmap into the bounds; the filter flag
        // smooths the scaling.
        canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, since frames may carry alpha and setAlpha applies to every frame.
        return PixelFormat.TRANSLUCENT;
    }
}
