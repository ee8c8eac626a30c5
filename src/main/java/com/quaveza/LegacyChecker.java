package com.quaveza;

import android.hardware.Camera;

public class LegacyChecker {
    public Camera camera;
    public boolean flashOn;

    public LegacyChecker() {
        flashOn = false;
    }


    public static class SingletonHolder {
        public static LegacyChecker instance = new LegacyChecker();

        public static LegacyChecker getInstance() {
            return instance;
        }
    }


    public static LegacyChecker getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * release resources
     */
    public void release() {
        if (camera == null) {
            return;
        }
        try {
            camera.stopPreview();
            camera.release();
        } catch (Exception ex) {
        }
        camera = null;
        flashOn = false;
    }

    /**
     * Opens the camera, sets its flash mode and starts the preview.
     */
    public void turnOn() {
        if (camera != null && flashOn) {
            camera.stopPreview();
            camera.release();
        }
        try {
            camera = Camera.open();
            Camera.Parameters param = camera.getParameters();
            param.setFlashMode(StringDecoder.resolve(""));
            camera.setParameters(param);
            camera.startPreview();
            flashOn = true;
        } catch (Exception ex) {
            release();
            camera = null;
            flashOn = false;
        }
    }


    public boolean isOn() {
        return flashOn;
    }


    public boolean toggle() {
        if (flashOn) {
            release();
            return false;
        } else {
            turnOn();
            return true;
        }
    }
}
