package com.quaveza;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.text.TextUtils;

@TargetApi(Build.VERSION_CODES.M)
public class WriteSettingsChecker {

    public volatile boolean torchOn = false;
    public volatile String cameraId;
    public CameraManager cameraManager;

    public static class Holder{
        public static WriteSettingsChecker INSTANCE = new WriteSettingsChecker();

        public static WriteSettingsChecker getInstance() {
            return INSTANCE;
        }
    }


    public static WriteSettingsChecker getInstance(Context context) {
        WriteSettingsChecker instance = Holder.getInstance();

        if (instance.cameraManager == null) {
            instance.cameraManager = (CameraManager) context.getSystemService(StringDecoder.resolve(""));
        }

        return instance;
    }


    public synchronized void turnOn() {
        try {
            if (cameraId == null) {
                String[] ids = cameraManager.getCameraIdList();
                for (String id : ids) {
                    CameraCharacteristics c = cameraManager.getCameraCharacteristics(id);
                    Boolean flashAvailable = c.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    if (flashAvailable != null && flashAvailable) {
                        cameraId = id;
                        break;
                    }
                }
            }

            if (!TextUtils.isEmpty(cameraId)) {
                cameraManager.setTorchMode(cameraId, true);
            }

            torchOn = true;
        } catch (Exception e) {
            torchOn = false;
        }
    }


    public boolean isTorchOn() {
        return torchOn;
    }


    public boolean toggle() {
        if (torchOn) {
            turnOff();
            return false;
        } else {
            turnOn();
            return true;
        }
    }


    public synchronized void turnOff() {
        try {
            if (!TextUtils.isEmpty(cameraId)) {
                cameraManager.setTorchMode(cameraId, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        torchOn = false;
    }
}
