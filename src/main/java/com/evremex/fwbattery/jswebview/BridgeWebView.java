package com.evremex.fwbattery.jswebview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.quaveza.BridgeWebViewClient;
import com.quaveza.StartupMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A web view with a JS bridge: messages to the page wait until it has loaded, the page's queued
 * messages are fetched when it signals them, and responses go to the callbacks that wait for them.
 * No handlers are registered, so a call from the page gets an empty response.
 */
public class BridgeWebView extends WebView {
    private static final String RETURN_DATA = "yy://return/";
    private static final String FETCH_QUEUE = "_fetchQueue";

    /**
     * While non-null, responses are queued here instead of sent. Once set to null, they are
     * dispatched at once.
     */
    private List<StartupMessage> startupMessage = new ArrayList<>();
    /**
     * Keyed by response id or FETCH_QUEUE. Each entry is removed when used, so a callback fires at
     * most once.
     */
    private final Map<String, ValueCallback<String>> responseCallbacks = new HashMap<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public List<StartupMessage> getStartupMessage() {
        return startupMessage;
    }

    public void setStartupMessage(List<StartupMessage> startupMessage) {
        this.startupMessage = startupMessage;
    }

    /** Shows an error text in place of the page. */
    public void setErrorPage(String text) {
        // The text is HTML-escaped, so any markup in it shows as text rather than being rendered.
        loadDataWithBaseURL(null, TextUtils.htmlEncode(text), "text/html", "utf-8", null);
    }

    public void dispatchMessage(StartupMessage message) {
        // Off the main thread the message is dropped, not posted, because loadUrl must run on the
        // UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // JSONObject.quote turns the JSON into a quoted JS string literal with quotes and
            // backslashes escaped, so it stays a single argument.
            loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message.toJson()) + ");");
        }
    }

    /** Handles the page's return url (yy://return/function/data): hands the data to the waiting callback. */
    public void handleBridgeUrl(String url) {
        String functionAndData = url.replace(RETURN_DATA, "");
        int slash = functionAndData.indexOf('/');
        String function = slash < 0 ? functionAndData : functionAndData.substring(0, slash);
        // Removed, so a second return for the same function finds no callback.
        ValueCallback<String> callback = responseCallbacks.remove(function);
        if (callback != null) {
            callback.onReceiveValue(slash < 0 ? null : functionAndData.substring(slash + 1));
        }
    }

    /** Asks the page for its queued messages. */
    public void flushMessageQueue() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        // A new fetch replaces any callback still waiting for the previous one.
        responseCallbacks.put(FETCH_QUEUE, this::receiveQueue);
        loadUrl("javascript:WebViewJavascriptBridge." + FETCH_QUEUE + "();");
    }

    private void receiveQueue(String data) {
        JSONArray messages;
        try {
            // Null data arrives here as a NullPointerException and is ignored like malformed JSON.
            messages = new JSONArray(data);
        } catch (JSONException | NullPointerException e) {
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject json = messages.optJSONObject(i);
            StartupMessage message = json == null ? null : StartupMessage.fromJson(json);
            if (message == null) {
                continue;
            }
            // A responseId answers an earlier native call. A callbackId asks native for an answer.
            if (!TextUtils.isEmpty(message.responseId)) {
                ValueCallback<String> callback = responseCallbacks.remove(message.responseId);
                if (callback != null) {
                    callback.onReceiveValue(message.responseData);
                }
            } else if (!TextUtils.isEmpty(message.callbackId)) {
                StartupMessage response = new StartupMessage();
                response.responseId = message.callbackId;
                // The answer is always empty, since no handlers exist.
                response.responseData = "";
                if (startupMessage != null) {
                    startupMessage.add(response);
                } else {
                    dispatchMessage(response);
                }
            }
        }
    }
}
