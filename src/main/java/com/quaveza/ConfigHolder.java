package com.quaveza;

public class ConfigHolder {
    public static final String TAG = "oooo\u30078";
    public static VersionedCache<CacheConfig> cached;
    public static String getTag() {
        return TAG;
    }
    public static CacheConfig getConfig() {
        ensureInitialized();
        CacheConfig current = cached.getCurrent();
        return current != null ? current : new CacheConfig();
    }
    public static VersionedCache getHolder() {
        return cached;
    }
    public static void ensureInitialized() {
        if (cached != null) {
            return;
        }
        cached = new VersionedCache<CacheConfig>(new CacheConfig(), "");
        Scheduler.submit(new Runnable() {
            @Override public void run() {
                getHolder().refresh();
            }
        }).then(new ThrowingRunnable() {
            @Override public void run() throws Exception {
                Logger5.debug(getTag(), StringDecoder.resolve(""));
                Logger5.debug(getTag(), StringDecoder.resolve("") + ((CacheConfig) getHolder().getCurrent()).getVersion());
                InitMarker event = new InitMarker(0);
                EventBus.getDefault().post(event);
                EventTracker.track(AppContext.getInstance(), StringDecoder.resolve(""), String.valueOf(((CacheConfig) getHolder().getCurrent()).getVersion()));
            }
        });
    }
    public static class InitMarker {
        public InitMarker(int value) {
        }
    }
}
