package com.quaveza;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class SerialScheduler extends ScheduledThreadPoolExecutor {

    public SerialScheduler() {
        super(1, new DiscardPolicy());
    }

    public static SerialScheduler getInstance() {
        return SerialScheduler.SingletonHolder.getInstance();
    }

    public static final class SingletonHolder {
        public static final SerialScheduler instance = new SerialScheduler();

        public static SerialScheduler getInstance() {
            return instance;
        }
    }
}
