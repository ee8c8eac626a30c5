package com.evremex.fwbattery.jswebview;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Covers a web page while it loads: a spinner and the site being opened. */
public class PageLoadingView extends LinearLayout {

    private final TextView siteView;

    public PageLoadingView(Context context) {
        this(context, null);
    }

    public PageLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        addView(new ProgressBar(context));
        siteView = new TextView(context);
        siteView.setGravity(Gravity.CENTER);
        addView(siteView);
    }

    /** Shows which site the page is loading from. */
    public void loadPage(String url) {
        // Only the host is shown, not the path or query. A null url, or one without a host, leaves
        // the text empty.
        siteView.setText(url == null ? null : Uri.parse(url).getHost());
    }
}
