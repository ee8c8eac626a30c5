/*
 * Runs a magnifier on the back camera. The camera is opened and its zoom range read in onResume,
 * and it is released in onPause. The preview needs both an open camera and a ready surface, so it
 * is started from whichever of onResume and surfaceCreated finds both in place; startPreview does
 * nothing without a camera. The slider drives setZoom, the flash button toggles torch mode, and
 * the capture button saves a JPEG named by the current time.
 */
package com.evremex.fwbattery.modules.mirror;

import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.FileNameUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Magnifier: shows the back camera's preview, zoomed with a slider, with an optional torch; a
 * captured picture goes to FileNameUtil.getPhotoDir(), where LookPhotoActivity finds it.
 */
public class MagnifyActivity extends AbstractBaseActivity implements SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Held only between onResume and onPause. Every use checks for null because the camera is
     * released on pause and may fail to open.
     */
    public Camera camera;
    public SurfaceHolder holder;
    public SeekBar zoomBar;
    public boolean torchOn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_magnify);
        SurfaceView preview = findViewById(R.id.home_magnify_preview);
        holder = preview.getHolder();
        holder.addCallback(this);
        zoomBar = findViewById(R.id.home_magnify_zoom);
        zoomBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setZoom(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        findViewById(R.id.home_magnify_back).setOnClickListener(this);
        findViewById(R.id.home_magnify_flash).setOnClickListener(this);
        findViewById(R.id.home_magnify_capture).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Camera.open takes the first back-facing camera and returns null when there is none.
            // It throws when the camera cannot be connected, for instance while another app holds
            // it. In either case the page shows a message and closes.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            Toast.makeText(this, R.string.home_magnify_no_camera, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // Without zoom support the bar's range is 0, so it cannot move; with a maximum of 60 the
        // bar starts at 30.
        zoomBar.setMax(parameters.isZoomSupported() ? parameters.getMaxZoom() : 0);
        zoomBar.setProgress(zoomBar.getMax() / 2);
        // The zoom is applied directly rather than left to the bar's listener, so the freshly
        // opened camera gets the starting zoom.
        setZoom(zoomBar.getProgress());
        // On first launch the surface is not ready yet, and surfaceCreated starts the preview
        // instead; when the page comes back and its surface has survived, the preview is started
        // here.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            startPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // Releasing the camera ends torch mode, so the flag is reset to match.
        torchOn = false;
    }

    public final void startPreview() {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setZoom(int zoom) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            // The zoom is clamped to the camera's maximum; a progress of 40 with a maximum of 30
            // sets 30.
            parameters.setZoom(Math.min(zoom, parameters.getMaxZoom()));
            camera.setParameters(parameters);
        }
    }

    public final void toggleTorch() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        // Without torch support the flag is left unchanged and a message explains why.
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            Toast.makeText(this, R.string.home_magnify_no_flash, Toast.LENGTH_SHORT).show();
            return;
        }
        torchOn = !torchOn;
        parameters.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    public final void capture() {
        if (camera == null) {
            return;
        }
        try {
            // Only the JPEG callback is given, so only the compressed picture reaches
            // onPictureTaken.
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera taken) {
                    // The file is named after the current time in milliseconds, so successive
                    // captures get distinct names.
                    File file = new File(FileNameUtil.getPhotoDir(), System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(data);
                        Toast.makeText(MagnifyActivity.this, R.string.home_magnify_saved, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The preview stops after a picture is taken; it is restarted only if the
                    // camera was not released in between.
                    if (camera != null) {
                        camera.startPreview();
                    }
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_magnify_back) {
            finish();
        } else if (v.getId() == R.id.home_magnify_flash) {
            toggleTorch();
        } else if (v.getId() == R.id.home_magnify_capture) {
            capture();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The camera stays open here; it is released in onPause.
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
