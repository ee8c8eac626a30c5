package com.evremex.fwbattery.jswebview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A web view for article pages: it keeps links inside itself and draws a loading bar along its top. */
public class ActivityWebView extends WebView {

    private final Paint progressPaint = new Paint();
    /**
     * 100 means loaded. No bar is drawn until a lower value arrives.
     */
    private int progress = 100;

    public ActivityWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public ActivityWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setColor(0xFFE53935);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient makes the view load clicked links itself instead of handing them
        // to another app.
        setWebViewClient(new WebViewClient());
    }

    /** Opens a page. */
    public void setLoadUrl(String url) {
        if (url != null) {
            loadUrl(url);
        }
    }

    /** Shows the loading progress (0 to 100) of the page. */
    public void onLoadProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress < 100) {
            // 3dp tall, e.g. 9px at density 3.
            float height = 3 * getResources().getDisplayMetrics().density;
            // Offset by the scroll position so the bar stays at the visible top. At progress 40 on
            // a 1000px wide view it is 400px long.
            canvas.drawRect(getScrollX(), getScrollY(), getScrollX() + getWidth() * progress / 100f,
                    getScrollY() + height, progressPaint);
        }
    }

    /** Stops and releases the page (call when the screen closes). */
    public void destroyWebView() {
        // Taken out of its parent before destroy(), which expects a view no longer in the
        // hierarchy.
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }
}
