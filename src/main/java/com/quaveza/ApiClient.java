/*
 * Sends HTTP requests through one shared OkHttp client and turns each outcome into exactly one
 * callback: the reply body parsed by GsonUtils into the requested class, or a CodedException. The
 * code is the HTTP status for non-success replies, -1 for a malformed URL or a failed connection,
 * and -2 when the body cannot be read or parsed. deliver routes every callback, either posting it
 * to the main looper or running it on the calling thread.
 */
package com.quaveza;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Fetches JSON over HTTP and hands it, parsed, to a callback. */
public final class ApiClient {

    /**
     * Created eagerly, so every caller shares one OkHttpClient and its connection pool and
     * threads.
     */
    private static final ApiClient INSTANCE = new ApiClient();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper, so work posted through it runs on the UI thread whichever thread
     * posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * GETs the url (or POSTs the params as a form when there are any) and parses the reply as type.
     *
     * @param onMainThread whether the callback runs on the main thread rather than on the network thread
     */
    public <T> void request(String url, Map<String, String> params, ResponseCallback<T> callback, Class<T> type,
                             boolean onMainThread) {
        Request.Builder request;
        try {
            // OkHttp throws IllegalArgumentException for a URL it cannot parse; the failure goes
            // to the callback with code -1 and no call is made.
            request = new Request.Builder().url(url);
        } catch (IllegalArgumentException e) {
            deliver(onMainThread, () -> callback.onFailure(new CodedException(-1, e.getMessage())));
            return;
        }
        // A null or empty map leaves the builder's default GET; any entry turns the request into a
        // form-encoded POST.
        if (params != null && !params.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            request.post(form.build());
        }
        // enqueue returns at once; both callbacks below run on an OkHttp worker thread, which is
        // why deliver may hop to the main thread.
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(onMainThread, () -> callback.onFailure(new CodedException(-1, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A reachable server that answers outside 200 to 299 is reported with its own
                    // status code, e.g. a 404 gives CodedException(404, message).
                    if (!response.isSuccessful()) {
                        int code = response.code();
                        deliver(onMainThread, () -> callback.onFailure(new CodedException(code, response.message())));
                        return;
                    }
                    // Reads the whole body into a string before parsing, so a reading failure and
                    // a malformed JSON reply both land in the catch below as code -2.
                    T data = GsonUtils.fromJson(response.body().string(), type);
                    deliver(onMainThread, () -> callback.onSuccess(data));
                } catch (IOException | JsonParseException e) {
                    deliver(onMainThread, () -> callback.onFailure(new CodedException(-2, e.getMessage())));
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // early return for an error status.
                    response.close();
                }
            }
        });
    }

    /**
     * With onMainThread false the action runs synchronously on the current thread, which is
     * OkHttp's worker for network results and the caller's thread for a bad URL.
     */
    private void deliver(boolean onMainThread, Runnable action) {
        if (onMainThread) {
            mainHandler.post(action);
        } else {
            action.run();
        }
    }
}
