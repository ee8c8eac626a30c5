/*
 * loadData reads the address and enqueues a single asynchronous request on a client shared by all
 * instances. On OkHttp's worker thread, the response body is parsed with Gson into CategoryData.
 * Every failure ends as null: an empty address, a network error, a non-success status, a missing
 * body or unparsable JSON. deliver moves the result to the main thread, where null becomes
 * onDataLoadFailed.
 */
package com.quaveza;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.gdx.fengwo.battery.R;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the charging-animation list from the server. Its address is the setting {@link #KEY_URL},
 * or the string main_battery_anim_url when that is not set.
 */
public class BatteryAnimPresenter {
    public static final String KEY_URL = "main_battery_anim_url";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final BatteryAnimView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BatteryAnimPresenter(BatteryAnimView view) {
        this.view = view;
    }

    public void loadData() {
        String url = PreferenceStore.getString(KEY_URL, AppContext.get().getString(R.string.main_battery_anim_url));
        // An empty address still reports failure through deliver, so the view is always called
        // back on the main thread.
        if (TextUtils.isEmpty(url)) {
            deliver(null);
            return;
        }
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                CategoryData data = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        data = new Gson().fromJson(response.body().string(), CategoryData.class);
                    }
                } catch (Exception e) {
                    Logger3.log("charging animations unreadable", e);
                } finally {
                    // Closing in finally releases the response whether parsing succeeded or threw.
                    response.close();
                }
                deliver(data);
            }
        });
    }

    /** Hands the result to the view on the main thread, unless its page has been closed. */
    private void deliver(final CategoryData data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A Fragment whose view is gone gets nothing; a view that is not a Fragment always
                // receives the result.
                if (view instanceof Fragment && ((Fragment) view).getView() == null) {
                    return;
                }
                if (data == null) {
                    view.onDataLoadFailed();
                } else {
                    view.onDataLoaded(data);
                }
            }
        });
    }
}
