package com.quaveza;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

public class ResultDispatcher {

    public ItemsCallback callback;
    public NotificationQueue dataSource;
    public DispatchHandler handler;

    public ResultDispatcher(NotificationQueue queue, ItemsCallback callback) {
        this.callback = callback;
        this.dataSource = queue;
    }

    public void postResult(int index, ItemBinder item) {
        if (handler != null) {
            DispatchPayload payload = new DispatchPayload();
            payload.position = index;
            payload.payload = item;
            Message msg = handler.obtainMessage();
            msg.obj = payload;
            msg.what = 2;
            handler.sendMessage(msg);
        }
    }

    public void initHandler() {
        handler = new DispatchHandler(this);
    }

    public void release() {
        callback = null;
        if (handler != null) {
            handler.removeMessages(1);
            handler.detach();
        }
    }

    public static class DispatchHandler extends Handler {
        public ResultDispatcher owner;

        public DispatchHandler(ResultDispatcher owner) {
            this.owner = owner;
            obtainMessage(1).sendToTarget();
        }

        public void detach() {
            if (owner != null) {
                if (owner.dataSource != null) {
                    owner.dataSource.clear();
                }
                owner = null;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // poll the queue and repeat every 100 ms while a callback is attached
                    if (owner != null && owner.callback != null) {
                        if (owner.dataSource != null) {
                            ArrayList<ItemBinder> itemBinders = owner.dataSource.takeBatch();
                            if (itemBinders != null) {
                                owner.callback.setItems(itemBinders);
                            }
                        }
                        Message message = obtainMessage();
                        message.what = 1;
                        sendMessageDelayed(message, 100);
                    }
                    break;
                case 2:
                    if (owner != null && msg.obj instanceof DispatchPayload) {
                        DispatchPayload payload = (DispatchPayload) msg.obj;
                        owner.dataSource.enqueue(payload.position, payload.payload);
                    }
                    break;
            }
        }

    }

    public static class DispatchPayload {
        public int position;
        public ItemBinder payload;
    }
}
