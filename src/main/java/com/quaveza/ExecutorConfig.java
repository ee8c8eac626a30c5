package com.quaveza;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Settings of an {@link EventBus} (greenrobot's defaults). */
public class ExecutorConfig {
    /**
     * Null until set; no list is created by default.
     */
    public List<SubscriberIndex> listeners;
    /** Strict method verification: a badly declared @Subscribe method throws. */
    public boolean retryEnabled;
    /** Ignore the generated indexes and find subscriber methods by reflection. */
    public boolean enabled;
    public boolean logEnabled = true;
    public boolean analyticsEnabled = true;
    public boolean crashReportEnabled = true;
    public boolean preloadEnabled = true;
    public boolean cacheEnabled;
    public boolean prefetchEnabled = true;
    /**
     * Each config instance creates its own cached pool, which makes threads on demand and reuses
     * idle ones.
     */
    public ExecutorService executor = Executors.newCachedThreadPool();
}
