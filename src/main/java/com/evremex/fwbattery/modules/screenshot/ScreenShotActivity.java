/*
 * Captures the screen once and shows the picture enlarged. onCreate hides the content and the
 * floating magnifier, then asks the system for screen-capture consent. onActivityResult turns the
 * consent into a MediaProjection. capture mirrors the screen into an ImageReader, converts the
 * first frame to a bitmap, releases everything and reveals the content. onDestroy shows the
 * floating magnifier again.
 */
package com.evremex.fwbattery.modules.screenshot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.FloatWindowManager;

import java.nio.ByteBuffer;

/**
 * Screen magnifier opened from the floating magnifier: captures the screen once (after the user
 * allows screen capture) and shows the picture enlarged, with a slider for the zoom. Needs a
 * translucent theme so that the capture shows the screen below it.
 */
public class ScreenShotActivity extends AbstractBaseActivity {
    /**
     * Request code that onActivityResult checks before handling the consent result.
     */
    public static final int REQUEST_CAPTURE = 1;
    public View rootView;
    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virus_activity_screenshot);
        rootView = findViewById(R.id.virus_shot_root);
        imageView = findViewById(R.id.virus_shot_image);
        // Stays invisible until the captured frame is shown, so this screen's own views do not
        // appear in the capture.
        rootView.setVisibility(View.INVISIBLE);
        findViewById(R.id.virus_shot_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((SeekBar) findViewById(R.id.virus_shot_zoom)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Zoom is 1 plus progress / 25: progress 25 gives 2x, progress 100 gives 5x.
                imageView.setScaleX(1f + progress / 25f);
                imageView.setScaleY(1f + progress / 25f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Hidden so the floating magnifier is not in the picture; onDestroy shows it again.
        FloatWindowManager.hideZoomView(this);
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        startActivityForResult(manager.createScreenCaptureIntent(), REQUEST_CAPTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // A denied or cancelled capture request closes the screen.
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        capture(manager.getMediaProjection(resultCode, data));
    }

    /** Grabs one frame of the screen through a virtual display. */
    public final void capture(final MediaProjection projection) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        final int width = metrics.widthPixels;
        final int height = metrics.heightPixels;
        // The reader uses the screen's size in RGBA_8888 and can hold up to two images at a time.
        final ImageReader reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
        // The virtual display has the screen's size and density and renders into the reader's
        // surface.
        final VirtualDisplay display = projection.createVirtualDisplay("virus_screenshot", width, height,
                metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);
        reader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader imageReader) {
                // acquireLatestImage drops older queued frames and may return null when none is
                // ready.
                Image image = imageReader.acquireLatestImage();
                if (image == null) {
                    return;
                }
                Image.Plane plane = image.getPlanes()[0];
                ByteBuffer buffer = plane.getBuffer();
                // Rows can be padded beyond the visible width, so the bitmap width is rowStride /
                // pixelStride to match the buffer. Example: rowStride 4352 and pixelStride 4 give
                // 1088 pixels for a 1080-pixel screen, which is then cropped to 1080.
                Bitmap padded = Bitmap.createBitmap(plane.getRowStride() / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
                padded.copyPixelsFromBuffer(buffer);
                // After the copy, the image, display, projection and reader are all released, so
                // only this one frame is taken.
                image.close();
                display.release();
                projection.stop();
                reader.close();
                imageView.setImageBitmap(Bitmap.createBitmap(padded, 0, 0, width, height));
                rootView.setVisibility(View.VISIBLE);
            }
        }, new Handler());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The floating magnifier's view may not exist, so it is checked before it is made visible.
        if (FloatWindowManager.zoomView != null) {
            FloatWindowManager.zoomView.setVisibility(View.VISIBLE);
        }
    }
}
