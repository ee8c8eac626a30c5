package com.evremex.fwbattery.modules.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.AppContext;
import com.quaveza.AppUtils;
import com.quaveza.ClickFilter;
import com.quaveza.StringDecoder;

public class AboutUsAct extends AbstractBaseActivity {

    public Toolbar toolbar;
    public TextView appVersionText;
    public TextView userProtocolText;
    public TextView userPrivacyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initView();
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(view -> finish());
        }
        userProtocolText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isAllowed()) {
                    return;
                }

                Intent intent = new Intent(AboutUsAct.this, PrivacyActivity.class);
                intent.putExtra(StringDecoder.decode(""), getString(R.string.str_user_protocol));
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivity(intent);
            }
        });

        userPrivacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isAllowed()) {
                    return;
                }

                Intent intent = new Intent(AboutUsAct.this, PrivacyActivity.class);
                intent.putExtra(StringDecoder.decode(""), getString(R.string.str_privacy));
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivity(intent);
            }
        });

        appVersionText.setText(StringDecoder.decode("") + AppUtils.getVersionName(AppContext.getContext()));
    }

    public final void initView() {
        toolbar = findViewById(R.id.toolbar_report);
        appVersionText = findViewById(R.id.tv_app_version);
        userProtocolText = findViewById(R.id.tv_to_user_protocol);
        userPrivacyText = findViewById(R.id.tv_to_user_privacy);
    }
}
