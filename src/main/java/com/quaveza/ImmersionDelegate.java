package com.quaveza;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.Surface;

/**
 * Delegate that tracks orientation and notch information for an immersion helper
 * and reports it to the configured listener.
 */
public class ImmersionDelegate implements Runnable {

    public ImmersionHelper helper;
    public OrientationState orientation;
    public ImmersionListener listener;
    public int navigationBarHeight;

    public ImmersionDelegate(Object obj) {
        if (obj instanceof Activity) {
            if (helper == null) {
                helper = new ImmersionHelper((Activity) obj);
            }
        } else if (obj instanceof Fragment) {
            if (helper == null) {
                if (obj instanceof DialogFragment) {
                    helper = new ImmersionHelper((DialogFragment) obj);
                } else {
                    helper = new ImmersionHelper((Fragment) obj);
                }
            }
        } else if (obj instanceof android.app.Fragment) {
            if (helper == null) {
                if (obj instanceof android.app.DialogFragment) {
                    helper = new ImmersionHelper((android.app.DialogFragment) obj);
                } else {
                    helper = new ImmersionHelper((android.app.Fragment) obj);
                }
            }
        }
    }

    public ImmersionHelper getHelper() {
        return helper;
    }

    @Override
    public void run() {
        if (helper != null && helper.getActivity() != null) {
            Activity activity = helper.getActivity();
            ImmersionInfo info = new ImmersionInfo(activity);
            orientation.setStatusBarHeight(info.getStatusBarHeight());
            orientation.setNavHeight(info.getNavHeight());
            orientation.setNavWidth(info.getNavWidth());
            orientation.setNavHeightLandscape(info.getNavHeightLandscape());
            orientation.setNotchSize(info.getNotchSize());
            boolean hasNotch = NotchUtils.hasAnyNotch(activity);
            orientation.setHasNotch(hasNotch);
            if (hasNotch && navigationBarHeight == 0) {
                navigationBarHeight = NotchUtils.getNotchHeight(activity);
                orientation.setNotchHeight(navigationBarHeight);
            }
            listener.onOrientationChanged(orientation);
        }
    }

    public void onDestroy() {
        if (helper != null) {
            helper.destroy();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        updateOrientation(newConfig);
    }

    public final void updateOrientation(Configuration newConfig) {
        if (helper != null && helper.isImmersionEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            listener = helper.getConfig().listener;
            if (listener != null) {
                Activity activity = helper.getActivity();
                if (orientation == null) {
                    orientation = new OrientationState();
                }
                orientation.setPortrait(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
                int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                if (rotation == Surface.ROTATION_90) {
                    orientation.setLandscape(true);
                    orientation.setReverseLandscape(false);
                } else if (rotation == Surface.ROTATION_270) {
                    orientation.setLandscape(false);
                    orientation.setReverseLandscape(true);
                } else {
                    orientation.setLandscape(false);
                    orientation.setReverseLandscape(false);
                }
                activity.getWindow().getDecorView().post(this);
            }
        }
    }

    public void onDetach() {
        orientation = null;
        if (helper != null) {
            helper.detach();
            helper = null;
        }
    }

    public void onActivityConfigChanged(Configuration newConfig) {
        if (helper != null) {
            helper.updateConfig(newConfig);
            updateOrientation(newConfig);
        }
    }

}
