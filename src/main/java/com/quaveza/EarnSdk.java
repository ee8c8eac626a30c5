package com.quaveza;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.taldera.earn.main.bean.NetConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The coin account of the app, kept on the device: the ledger of granted coins (balance = sum),
 * the coin tasks (run by {@link TaskRewardChecker} with the task settings of {@link ConfigStore})
 * and the screens that listen for balance changes. There is no coin server: a task without
 * settings fails, and nothing is ever paid out.
 */
public final class EarnSdk {
    private static final String PREFS = "coins_ledger";
    private static final String KEY_RECORDS = "records";

    /** The account as the screens reach it. */
    public static final Entry entry = new Entry();

    /**
     * Insertion order is kept, so listeners run in the order they were first registered. Replacing
     * a listener keeps its old place.
     */
    private static final Map<String, Task> listeners = new LinkedHashMap<>();
    /**
     * Balance listeners are always posted to the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private EarnSdk() {
    }

    /** The account and its balance listeners. */
    public static final class Entry {
        /**
         * Private so that EarnSdk.entry stays the only instance.
         */
        private Entry() {
        }

        public UserRecord getUserRecord() {
            return getManager();
        }

        public UserRecord getManager() {
            return EarnSdk.getManager();
        }

        /** Runs the task each time the balance changes; a later task of the same name and description replaces it. */
        public void requestTask(Task task) {
            synchronized (listeners) {
                listeners.put(keyOf(task.getName(), task.getDescription()), task);
            }
        }

        public void addTask(Task task) {
            requestTask(task);
        }

        public void register(Task task) {
            requestTask(task);
        }

        public void removeTask(String name, String description) {
            synchronized (listeners) {
                listeners.remove(keyOf(name, description));
            }
        }

        public void unregister(String name, String description) {
            removeTask(name, description);
        }

        public void cancelTask(String name, String description) {
            removeTask(name, description);
        }

        /** Settings of the task, or null when there are none. */
        public TaskConfig findTaskConfig(String taskKey) {
            // Any cached value that is not a TaskConfig counts as no settings.
            Object config = ConfigStore.instance.getCache().get(taskKey);
            return config instanceof TaskConfig ? (TaskConfig) config : null;
        }

        public TaskConfig getAdConfig(String taskKey) {
            return EarnSdk.getAdConfig(taskKey);
        }

        public boolean isFeatureEnabled(int money) {
            return EarnSdk.isFeatureEnabled(money);
        }

        public void requestAd(String taskKey, TaskCallback2 callback) {
            EarnSdk.requestAd(taskKey, callback);
        }
    }

    /**
     * Starts the account for the app. The ledger lives on the device and needs no start: there is
     * no coin server for the network settings, and the account reports no events to the listener.
     */
    public static void init(Application app, NetConfig netConfig, EventListener2 listener) {
    }

    /** Takes the app's membership code; no coin task depends on membership, so it is not kept. */
    public static void registerListener(Coded coded) {
    }

    private static String keyOf(String name, String description) {
        // The newline keeps name ab with description c apart from name a with description bc. A
        // null part becomes the text null.
        return name + '\n' + description;
    }

    private static SharedPreferences prefs() {
        return AppGlobals.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static List<TaskRecord> loadRecords() {
        String json = prefs().getString(KEY_RECORDS, null);
        // A missing key gives an empty ledger, and so does stored JSON that decodes to null.
        List<TaskRecord> records = json == null ? null
                : GsonUtils.GSON.<List<TaskRecord>>fromJson(json, new TypeToken<List<TaskRecord>>() {
                }.getType());
        return records == null ? new ArrayList<>() : records;
    }

    public static UserRecord getManager() {
        // Builds a new UserRecord from the stored ledger on each call, so it does not follow later
        // rewards.
        return new UserRecord(UserIdProvider.getUserId(), loadRecords());
    }

    /** Adds a line to the ledger and tells the listening screens on the main thread. */
    public static void recordReward(TaskRecord record) {
        // Reading, appending and writing under one lock keeps two rewards granted at the same time
        // from both reading the same list and losing one line.
        synchronized (EarnSdk.class) {
            List<TaskRecord> records = loadRecords();
            records.add(record);
            // commit returns only after the ledger is written, so the listeners are told after the
            // write is done.
            prefs().edit().putString(KEY_RECORDS, GsonUtils.GSON.toJson(records)).commit();
        }
        final List<Task> tasks;
        synchronized (listeners) {
            // Copying the listeners means a screen registering or removing during the callbacks
            // does not change this round, and the lock is not held while they run.
            tasks = new ArrayList<>(listeners.values());
        }
        // The listeners run on the main thread after this method has returned.
        mainHandler.post(() -> {
            for (Task task : tasks) {
                task.execute();
            }
        });
    }

    /** Settings of the task; a task the app has no settings for gets empty ones (no coins, no runs). */
    public static TaskConfig getAdConfig(String taskKey) {
        TaskConfig config = entry.findTaskConfig(taskKey);
        // A new empty config is made on each call and is not stored in the cache.
        return config != null ? config : new TaskConfig(taskKey);
    }

    public static TaskStatus getAdConfigEntry(String taskKey) {
        return TaskRewardChecker.Companion.getTaskStatus(taskKey);
    }

    /** True when granting this many coins would pass the coin limit. */
    public static boolean isFeatureEnabled(int money) {
        return TaskRewardChecker.Companion.isOverLimit(money);
    }

    /**
     * Same test as isFeatureEnabled.
     */
    public static boolean isLimitReached(int money) {
        return isFeatureEnabled(money);
    }

    /**
     * Same test as isFeatureEnabled.
     */
    public static boolean isDisabled(int money) {
        return isFeatureEnabled(money);
    }

    /** Runs the coin task of the key and grants its coins. */
    public static void requestTask(String taskKey, TaskCallback2 callback) {
        TaskRewardChecker.Companion.runTaskWithResult(taskKey, callback);
    }

    public static void requestTask(String taskKey, TaskCallback callback) {
        TaskRewardChecker.Companion.runTask(taskKey, callback);
    }

    public static void requestAd(String taskKey, TaskCallback2 callback) {
        requestTask(taskKey, callback);
    }

    public static void receiveTaskReward(String taskKey, TaskCallback2 callback) {
        requestTask(taskKey, callback);
    }
}
