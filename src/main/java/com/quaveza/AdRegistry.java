package com.quaveza;

import com.evremex.fwbattery.MyApp;

import java.util.HashMap;
import java.util.Map;

public class AdRegistry {
    public static long lastTime = 0;

    public interface Listener {
    }
    public static Map<String, AdLoader> loaders;

    static {
        new HashMap<>();
        loaders = new HashMap<>();
    }

    public static void logEvent(String eventName, Listener listener) {
        EarnFacade.requestBanner(AppContext.getInstance(), eventName, new BannerListener() {
        });
    }

    public static void register(String eventName) {
        logEvent(eventName, null);
    }

    public static void showAd(String eventName) {
        show(eventName);
    }

    public static void show(String eventName) {
        loaders.clear();

        EarnFacade.requestFullScreen(AppContext.getInstance(), DensityUtils.getDayOfYear(DensityUtils.getInstallDate(MyApp.appContext)) - 30, -1, eventName, new ActionCallback() {
        });
    }

    public static void setDelay(String eventName, long delayMs) {
        if (Math.abs(lastTime - System.currentTimeMillis()) < delayMs) return;
        lastTime = System.currentTimeMillis();
        preload(eventName);
    }

    public static void preload(String message) {
        EarnFacade.requestReward(AppContext.getInstance(), message, new InfoCallback() {
        });
    }
}
