package com.quaveza;

import android.arch.lifecycle.LifecycleObserver;

/**
 * A presenter (or model) that follows the lifecycle of its screen.
 */
public interface PresenterContract extends LifecycleObserver {
}
