/*
 * Shows a drawable that is first fitted into the view and then zoomed and panned by gestures. The
 * image is placed through a matrix built from fitScale times scale, centred on (x, y). Pinch and
 * drag change these fields directly. Double tap plays zoomAnimation on an AnimationThread, and
 * that animation's listener writes the same fields from the animation side. redraw posts the
 * matrix work to the UI thread. waitForSignal lets another thread block until onDraw has produced
 * a frame.
 */
package com.evremex.fwbattery.modules.photomanager.imagezoo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.quaveza.AnimationThread;
import com.quaveza.ImageFlingAnimation;
import com.quaveza.TransformListener;

/**
 * An image that fits the view and can be zoomed by pinching or double tapping and moved by
 * dragging. Double-tap zooms run on an {@link AnimationThread}.
 */
public class GestureImageView extends ImageView {

    /**
     * Pinch keeps scale between 1 (fitted) and this value, relative to fitScale.
     */
    public static final float MAX_SCALE = 4f;
    public static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Monitor shared by onDraw, which notifies, and waitForSignal, which waits.
     */
    public final Object drawLock = new Object();
    /**
     * Factor that fits the whole drawable into the view; the drawn size is fitScale * scale.
     */
    public float fitScale = 1f;
    public float scale = 1f;
    /**
     * View coordinates where the drawable's centre is placed; x and y are the centre coordinates
     * set by reset and moved by drags and the zoom animation.
     */
    public float x;
    public float y;
    /**
     * Set by onDraw and cleared by waitForSignal, always while holding drawLock.
     */
    public boolean drawn;
    /**
     * Exists only between onAttachedToWindow and onDetachedFromWindow.
     */
    public AnimationThread animator;
    public final ImageFlingAnimation zoomAnimation = new ImageFlingAnimation();
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes the view use the matrix set in redraw as given.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: scale 3 with factor 1.5 gives 4.5, clamped to 4; the lower bound 1
                // keeps a pinch from shrinking the image below its fitted size.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                redraw();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Dragging pans only when zoomed in; at scale 1 the image stays centred. dx and dy
                // are the distance scrolled since the last call, so subtracting them moves the
                // image with the finger.
                if (scale > 1f) {
                    x -= dx;
                    y -= dy;
                    redraw();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomAnimation.reset();
                zoomAnimation.setTargetX(e.getX());
                zoomAnimation.setTargetY(e.getY());
                // When zoomed in, the target passed is the reciprocal of the current scale (0.5 at
                // scale 2); when fitted, it is DOUBLE_TAP_SCALE.
                zoomAnimation.setTargetScale(scale > 1f ? 1f / scale : DOUBLE_TAP_SCALE);
                animator.play(zoomAnimation);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
        zoomAnimation.setListener(new TransformListener() {
            @Override
            public void onTransform(float newScale, float newX, float newY) {
                // Only stores the values; this listener calls redraw itself only in onFinish.
                scale = newScale;
                x = newX;
                y = newY;
            }

            @Override
            public void onFinish() {
                // An animation that ends at or below scale 1 snaps back to the fitted, centred
                // state, so zooming out leaves no offset.
                if (scale <= 1f) {
                    scale = 1f;
                    x = getCenterX();
                    y = getCenterY();
                }
                redraw();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = new AnimationThread(this, "GestureImageViewAnimator");
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.quit();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size recomputes the fit and drops any zoom or pan.
        reset();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    /** Fits the image into the view, centred, unzoomed. */
    public void reset() {
        Drawable d = getDrawable();
        // Without a drawable, with a zero intrinsic width or before layout, the previous fitScale
        // is kept. Example: a 1080 x 1920 view and a 2160 x 1440 image give min(0.5, 1.33) = 0.5.
        if (d != null && d.getIntrinsicWidth() > 0 && getWidth() > 0) {
            fitScale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
        }
        scale = 1f;
        x = getCenterX();
        y = getCenterY();
        redraw();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so pinches, drags and taps are recognised from the same
        // stream.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (drawLock) {
            // Marks and announces each finished frame to any thread in waitForSignal.
            drawn = true;
            drawLock.notifyAll();
        }
    }

    /** Applies the current scale and position; may be called from the animation thread. */
    public void redraw() {
        // Posted so the matrix is set on the UI thread even when redraw is called from the
        // animation thread.
        post(new Runnable() {
            @Override
            public void run() {
                Drawable d = getDrawable();
                if (d == null) {
                    return;
                }
                Matrix matrix = new Matrix();
                // Example: fitScale 0.5 and scale 2 give s = 1; a 2160 x 1440 image centred at
                // (540, 960) is translated by (540 - 1080, 960 - 720) = (-540, 240).
                float s = fitScale * scale;
                matrix.postScale(s, s);
                matrix.postTranslate(x - d.getIntrinsicWidth() * s / 2f, y - d.getIntrinsicHeight() * s / 2f);
                setImageMatrix(matrix);
                invalidate();
            }
        });
    }

    /** Waits up to timeout ms for the next frame to be drawn; true when it was. */
    public boolean waitForSignal(long timeout) throws InterruptedException {
        synchronized (drawLock) {
            // Cleared first, so only a frame drawn during this wait counts. wait returns on notify
            // or timeout, and drawn tells which happened.
            drawn = false;
            drawLock.wait(timeout);
            return drawn;
        }
    }

    public float getImageX() {
        return x;
    }

    public float getImageY() {
        return y;
    }

    public float getScale() {
        return scale;
    }

    public float getCenterX() {
        return getWidth() / 2f;
    }

    public float getCenterY() {
        return getHeight() / 2f;
    }
}
