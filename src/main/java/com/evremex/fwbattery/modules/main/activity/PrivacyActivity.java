package com.evremex.fwbattery.modules.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.view.AppWebView;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;
import com.quaveza.AppContext;

public class PrivacyActivity extends AbstractBaseActivity {
    public AppWebView webView;
    public ProgressBar progressBar;
    public TextView pageTitle;
    public Toolbar toolbar;
    public String title, url;

    public static void start(String title, String loadUrl) {
        Intent intent = new Intent(AppContext.getContext(), PrivacyActivity.class);
        intent.putExtra(StringDecoder.decode(""), title).putExtra(StringDecoder.decode(""), loadUrl);
        // 使用的不是 Activity 的 Context，因此需要 FLAG_ACTIVITY_NEW_TASK。
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getContext().startActivity(intent);
    }

    /**
     * 点击标题栏返回
     */
    public final void setupToolbar() {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        initViews();
        setupToolbar();
        loadUrl();
    }

    public final void initViews() {
        pageTitle = (TextView) findViewById(R.id.tv_page_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        webView = (AppWebView) findViewById(R.id.appWebView);
    }

    public final void loadUrl() {
        webView.setProgressBar(progressBar);
        Bundle mArgs = getIntent().getExtras();
        if (mArgs != null) {
            url = mArgs.getString(StringDecoder.decode(""), null);
            title = mArgs.getString(StringDecoder.decode(""), null);
            if (!TextUtils.isEmpty(title)) {
                pageTitle.setText(title);
            }
            int urlShowType = getIntent().getIntExtra(StringDecoder.decode(""), -1);
            if (urlShowType == 2) {
                url = StringDecoder.decode("");

            } else if (urlShowType == 1) {
                url = StringDecoder.decode("");
            }
            if (!TextUtils.isEmpty(url)) {
                webView.setLoadurl(url);
            }

        }
    }

}
