package com.quaveza;

/** Presenter of the article feed screen; the feed's pages load through {@link TaskRequestor}. */
public class ConfigSnapshot extends BasePresenter2<MarkerCallback> {

    public ConfigSnapshot(MarkerCallback view) {
        // Only passes the view to BasePresenter2; it keeps no state of its own.
        super(view);
    }
}
