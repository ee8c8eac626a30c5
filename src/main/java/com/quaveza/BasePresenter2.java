package com.quaveza;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

/** Presenter bound to a view until the view goes away. */
public class BasePresenter2<V> {
    public V view;

    public BasePresenter2(V view) {
        this.view = view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public boolean isAttached() {
        return isViewAttached();
    }

    /** Frees what the presenter holds; called by {@link #detach()} before the view is dropped. */
    public void release() {
    }

    public void detach() {
        // release runs first so it can still reach the view; afterwards isViewAttached is false.
        release();
        view = null;
    }

    /** The view is gone: results are no longer delivered. */
    public void stopTasks() {
        // Same as detach; calling it twice runs release twice.
        detach();
    }

    /** The activity of the view (an activity, a fragment or a view), or null. */
    public Activity getActivity() {
        if (view instanceof Activity) {
            return (Activity) view;
        }
        if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        }
        if (view instanceof View && ((View) view).getContext() instanceof Activity) {
            return (Activity) ((View) view).getContext();
        }
        return null;
    }

    public Context getContext() {
        Activity activity = getActivity();
        // Falls back to the application context when no activity can be found.
        return activity != null ? activity : AppContext.get();
    }
}
