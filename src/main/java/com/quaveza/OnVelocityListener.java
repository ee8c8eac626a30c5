package com.quaveza;

public interface OnVelocityListener {
    void onVelocity(float vX, float vY);
}
