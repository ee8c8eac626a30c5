package com.quaveza;

import com.evremex.fwbattery.MyApp;

import java.util.HashMap;
import java.util.Map;

public class AdRegistry {
    public static long lastTime = 0;

    public interface Listener {
    }
    public static Map<String, AdLoader> cache;

    static {
        new HashMap<>();
        cache = new HashMap<>();
    }

    public static void logEvent(String eventName, Listener listener) {
        EarnFacade.requestBanner(AppContext.getInstance(), eventName, new BannerListener() {
        });
    }

    public static void logRecent(String eventName) {
        cache.clear();

        EarnFacade.requestFullScreen(AppContext.getInstance(), DensityUtils.getDayOfYear(DensityUtils.getInstallDate(MyApp.appContext)) - 30, -1, eventName, new ActionCallback() {
        });
    }

    public static void logThrottled(String eventName, long delayMs) {
        if (Math.abs(lastTime - System.currentTimeMillis()) < delayMs) return;
        lastTime = System.currentTimeMillis();
        logMessage(eventName);
    }

    public static void logMessage(String message) {
        EarnFacade.requestReward(AppContext.getInstance(), message, new InfoCallback() {
        });
    }
}
