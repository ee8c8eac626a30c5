package com.quaveza;

import com.evremex.fwbattery.modules.photomanager.imagezoo.GestureImageView;

public interface FrameUpdater {
    boolean update(GestureImageView view, long currentMs);
}
