package com.quaveza;

import android.graphics.RectF;

public interface BoundsListener {
    void onBoundsChanged(RectF newBounds);
}
