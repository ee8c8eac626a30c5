package com.quaveza;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class NotificationQueue {
    public Context appContext;
    public volatile ArrayList<ItemBinder> pendingQueue = new ArrayList<>();
    public volatile ArrayList<ItemBinder> urgentQueue = new ArrayList<>();
    public QueueSlot[] slots;
    public ResultCallback listener;
    public ReentrantLock queueLock = new ReentrantLock();

    public NotificationQueue(Context context) {
        appContext = context.getApplicationContext();
    }


    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    public boolean isEmpty() {
        return urgentQueue.size() == 0 && pendingQueue.size() == 0;
    }

    public synchronized ArrayList<ItemBinder> takeBatch() {
        queueLock.lock();
        try {
            if (isEmpty()) {
                return null;
            }

            // The urgent queue is drained before the pending one
            ArrayList<ItemBinder> queue;
            if (urgentQueue.size() > 0) {
                queue = urgentQueue;
            } else {
                queue = pendingQueue;
            }

            ArrayList<ItemBinder> foregroundTasks = new ArrayList<ItemBinder>();
            int count = queue.size() > 30 ? 30 : queue.size();
            while (count-- > 0) {
                ItemBinder task = queue.get(0);
                listener.onResult(task, slots);
                foregroundTasks.add(task);
                queue.remove(0);
            }

            return foregroundTasks.size() > 0 ? foregroundTasks : null;
        } finally {
            queueLock.unlock();
        }
    }

    public void enqueue(int position, ItemBinder task) {
        queueLock.lock();
        try {
            if (position > -1) {
                pendingQueue.add(position, task);
            } else {
                pendingQueue.add(task);
            }
        } finally {
            queueLock.unlock();
        }
    }

    public void configureSlots(int category, int viewHeight, int iconSize) {
        int dimension = IconSizeCalculator.calculateSize(appContext, iconSize);

        int numSlots = viewHeight / dimension;
        slots = new QueueSlot[numSlots];

        for (int i = 0; i < numSlots; i++) {
            QueueSlot s = new QueueSlot();
            s.type = category;
            s.size = dimension;
            s.offset = i * dimension;

            if (i == 1) {
                s.offset += 10;
            }

            if (iconSize == 24) {
                s.offset = i * dimension + 10;
            }
            slots[i] = s;
        }
    }

    public void setupSlots(int category, int viewHeight) {
        int targetIconSize = 20;
        this.configureSlots(category, viewHeight, targetIconSize);
    }

    public void clear() {
        urgentQueue.clear();
        pendingQueue.clear();
        appContext = null;
    }
}
