package com.quaveza;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    public BatchCallback listener;

    static {
        new Handler(Looper.getMainLooper());
    }

    public class ItemCheckTask extends
            AsyncTask<Void, Void, Void> {
        public final List<MediaItem2> items;
        public List<MediaItem2> results = new ArrayList<>();

        public ItemCheckTask(List<MediaItem2> items) {
            this.items = items;
        }

        @Override
        public Void doInBackground(Void... voids) {
            Logger3.log(StringDecoder.resolve(""), StringDecoder.resolve("") + System.currentTimeMillis());

            collectReady(voids);

            return null;
        }

        public Void collectReady(Void... voids) {
            if (PermissionChecker2.hasPermission()) {
                for (MediaItem2 item : this.items) {
                    if (item.getType() == MediaType.PRIMARY) {
                        item.refresh();
                        if (item.getCount() == 0x0) {
                            results.add(item);
                        }
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            deliverResults(aVoid);
        }

        public void deliverResults(Void aVoid) {
            Logger3.log(StringDecoder.resolve(""), StringDecoder.resolve("") + System.currentTimeMillis());
            listener.onBatch(results);
        }


    }
    public EventDispatcher(BatchCallback listener) {
        this.listener = listener;
    }
    public void registerDefault(final Context context) {
        if (PermissionChecker2.hasPermission()) {
            FileScanner2.scan(context, 0x64, new CacheCallback() {
                @Override
                public void onResult(int i, long l, List<CacheItem2> list) {
                    listener.onEvent(i, l, list);
                }
            });
        }

        if (PermissionChecker2.hasPermission()) {
            FileScanner2.scan(context, 0x67, new CacheCallback() {
                @Override
                public void onResult(int i, long l, List<CacheItem2> list) {
                    listener.onEvent(i, l, list);
                }
            });
        }
        if (PermissionChecker2.hasPermission()) {
            FileScanner2.scan(context, 0x69, new CacheCallback() {
                @Override
                public void onResult(int i, long l, List<CacheItem2> list) {
                    listener.onEvent(i, l, list);
                }
            });
        }
    }

    public void registerSecondary(final Context context) {
        if (PermissionChecker2.hasPermission()) {
            FileScanner2.scan(context, 0x65, new CacheCallback() {
                @Override
                public void onResult(int i, long l, List<CacheItem2> list) {
                    listener.onEvent(i, l, list);
                }
            });
        }

        if (PermissionChecker2.hasPermission()) {
            FileScanner2.scan(context, 0x67, new CacheCallback() {
                @Override
                public void onResult(int i, long l, List<CacheItem2> list) {
                    listener.onEvent(i, l, list);
                }
            });
        }
        if (PermissionChecker2.hasPermission()) {
            FileScanner2.scan(context, 0x6a, new CacheCallback() {
                @Override
                public void onResult(int i, long l, List<CacheItem2> list) {
                    listener.onEvent(i, l, list);
                }
            });
        }
    }
    public void registerAll(final Context context) {
        if (PermissionChecker2.hasPermission()) {
            FileScanner2.scan(context, 0x64, new CacheCallback() {
                @Override
                public void onResult(int i, long l, List<CacheItem2> list) {
                    listener.onEvent(i, l, list);
                }
            });
        }
        if (PermissionChecker2.hasPermission()) {
            FileScanner2.scan(context, 0x65, new CacheCallback() {
                @Override
                public void onResult(int i, long l, List<CacheItem2> list) {
                    listener.onEvent(i, l, list);
                }
            });
        }
        if (PermissionChecker2.hasPermission()) {
            FileScanner2.scan(context, 0x67, new CacheCallback() {
                @Override
                public void onResult(int i, long l, List<CacheItem2> list) {
                    listener.onEvent(i, l, list);
                }
            });
        }
        if (PermissionChecker2.hasPermission()) {
            FileScanner2.scan(context, 0x66, new CacheCallback() {
                @Override
                public void onResult(int i, long l, List<CacheItem2> list) {
                    listener.onEvent(i, l, list);
                }
            });
        }
    }

    /** The app's event bus (greenrobot's default instance). */
    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }

    public static org.greenrobot.eventbus.EventBus getInstance() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }

    public void checkItems(List<MediaItem2> items) {
        new ItemCheckTask(items).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
