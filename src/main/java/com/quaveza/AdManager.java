package com.quaveza;

import android.content.Context;

public class AdManager {

    public static void send(String placement, long timeoutMs, AdLoadListener listener) {
        Logger3.log(StringDecoder.resolve("") + placement);
        Context ctx = AppContext.getInstance();

        EarnFacade.requestBanner(ctx, placement, new BannerListener() {

        });
    }

    public static void dispatch(String placement, long timeoutMs, AdLoadListener listener) {
        send(placement, timeoutMs, listener);
    }

    public interface AdLoadListener {
    }
}
