package com.quaveza;

import android.os.Looper;
import android.util.Printer;

public class LogMessageHook {
    public static void installMessageLogger() {
        if (Logger3.isEnabled()) {
            Looper.getMainLooper().setMessageLogging(new Printer() {
                public final String START_PREFIX = StringDecoder.resolve("");
                public final String END_PREFIX = StringDecoder.resolve("");

                @Override
                public void println(String x) {
                    if (x.startsWith(START_PREFIX)) {
                        SettingsProvider.getInstance().onMessageStart();
                    }
                    if (x.startsWith(END_PREFIX)) {
                        SettingsProvider.getInstance().onMessageEnd();
                    }
                }
            });
        }

    }
}
