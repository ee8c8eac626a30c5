package com.evremex.fwbattery.modules.main.viruskiller;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.EventTracker;
import com.quaveza.StringDecoder;

public class VirusSettingAct extends AbstractBaseActivity {
    public Toolbar toolbar;
    public LinearLayout virusWhiteEntry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_virus_setting);

        findViews();

        bindClickListeners();
    }

    @Override
    public void onBackPressed() {
        EventTracker.trackEvent(StringDecoder.decode(""));
        finish();
    }

    public final void findViews() {
        ImageView ivBg = (ImageView) findViewById(R.id.iv_bg_virus_detail);
        View statusBarView = findViewById(R.id.v_status);
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        TextView toolBarTitleTv = (TextView) findViewById(R.id.toolbar_title);
        ImageView ivArrow = (ImageView) findViewById(R.id.iv_virus_settings);
        RelativeLayout rlContent = (RelativeLayout) findViewById(R.id.rl_content);

        virusWhiteEntry = (LinearLayout) findViewById(R.id.ll_to_virus_white);

        ImageView ivArrowRight = (ImageView) findViewById(R.id.iv_arrow_right);
    }

    public final void bindClickListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent(StringDecoder.decode(""));
                finish();
            }
        });

        virusWhiteEntry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent(StringDecoder.decode(""));
                startActivity(new Intent(VirusSettingAct.this, VirusWhiteAct.class));
            }
        });
    }
}
