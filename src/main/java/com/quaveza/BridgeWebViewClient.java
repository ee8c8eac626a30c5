package com.quaveza;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.evremex.fwbattery.jswebview.BridgeWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BridgeWebViewClient extends WebViewClient {

    public BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    public final boolean isMainFrameUrl(WebResourceRequest webResourceRequest, String url) {
        return webResourceRequest.isForMainFrame() && url.equals(webResourceRequest.getUrl().toString());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (StringDecoder.resolve("") != null) {
            ScriptInjector.inject(view, StringDecoder.resolve(""));
        }
        if (webView.getStartupMessage() != null) {
            for (StartupMessage m : webView.getStartupMessage()) {
                webView.dispatchMessage(m);
            }
            webView.setStartupMessage(null);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        String url = this.webView.getUrl();
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        try {
            int statusCode = errorResponse.getStatusCode();
            if (404 == statusCode || 500 == statusCode) {
                if (isMainFrameUrl(request, url)) {
                    view.loadUrl(StringDecoder.resolve(""));
                    this.webView.setErrorPage(StringDecoder.resolve("") + errorResponse.getStatusCode() + StringDecoder.resolve("") + errorResponse.getReasonPhrase() + StringDecoder.resolve("") + request.getUrl());
                }
            }
        } catch (Exception e) {
            ParamMapHelper.putEntry(StringDecoder.resolve(""), StringDecoder.resolve(""), e.getMessage());
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(StringDecoder.resolve("")) || url.contains(StringDecoder.resolve("")) || url.contains(StringDecoder.resolve("")) || url.contains(StringDecoder.resolve(""))) {
            try {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.resolve(""));
                intent.setData(Uri.parse(url));
                this.webView.getContext().startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this.webView.getContext(), StringDecoder.resolve(""), Toast.LENGTH_LONG).show();
            }
            return true;
        } else if (url.startsWith(StringDecoder.resolve(""))) {
            try {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.resolve(""));
                intent.setData(Uri.parse(url));
                this.webView.getContext().startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this.webView.getContext(), StringDecoder.resolve(""), Toast.LENGTH_LONG).show();
            }
            return true;
        } else if (url.startsWith(StringDecoder.resolve(""))) {
            try {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.resolve(""));
                intent.setData(Uri.parse(url));
                this.webView.getContext().startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this.webView.getContext(), StringDecoder.resolve(""), Toast.LENGTH_LONG).show();
            }
            return true;
        }

        try {
            url = URLDecoder.decode(url, StringDecoder.resolve(""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (url.startsWith(StringDecoder.resolve(""))) {
            this.webView.handleBridgeUrl(url);
            return true;
        } else if (url.startsWith(StringDecoder.resolve(""))) {
            this.webView.flushMessageQueue();
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @TargetApi(value = 21)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        final String url = this.webView.getUrl();
        if (isMainFrameUrl(request, TextUtils.isEmpty(url) ? "" : url) && this.webView != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                this.webView.setErrorPage(StringDecoder.resolve("") + error.getDescription().toString());
            } else {
                this.webView.setErrorPage(StringDecoder.resolve(""));
            }
        }
    }

}
