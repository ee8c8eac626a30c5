package com.evremex.fwbattery.modules.main.viruskiller;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.ChannelConfig;
import com.quaveza.ConfirmDialog;
import com.quaveza.EventTracker;
import com.quaveza.RecordDao3;
import com.quaveza.StringDecoder;
import com.quaveza.ToastUtil;
import com.quaveza.VirusApp;

public class VirusDetailAct extends AbstractBaseActivity {
    public SQLiteDatabase database;

    public Toolbar toolbar;
    public ImageView appIconView;
    public TextView appNameView;
    public TextView appDescView;
    public TextView virusTypeView;
    public TextView installTimeView;
    public TextView virusNameView;
    public TextView virusDescView;
    public TextView handleNowButton;
    public TextView addToWhiteButton;

    public VirusApp virusInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_virus_detail);

        findViews();
        database = RecordDao3.openDatabase();

        bindClickListeners();
        bindVirusInfo();
    }

    @Override
    public void onBackPressed() {
        EventTracker.trackEvent(StringDecoder.decode(""));
        finish();
    }

    public final void bindClickListeners() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent(StringDecoder.decode(""));
                finish();
            }
        });

        addToWhiteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent(StringDecoder.decode(""));
                showHandleDialog();
            }
        });

        handleNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.trackEvent(StringDecoder.decode(""));
                openAppDetails();
            }
        });
    }

    public final void bindVirusInfo() {
        virusInfo = (VirusApp)getIntent().getSerializableExtra(StringDecoder.decode(""));
        if (virusInfo == null) {
            finish();
            return;
        }

        Drawable appIcon = null;
        try {
            appIcon = getPackageManager().getApplicationIcon(virusInfo.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (appIcon != null) {
            appIconView.setImageDrawable(appIcon);
        } else {
            appIconView.setImageResource(R.mipmap.icon);
        }

        appNameView.setText(virusInfo.appName);
        appDescView.setText(StringDecoder.decode(""));
        virusTypeView.setText(StringDecoder.decode(""));
        installTimeView.setText(ChannelConfig.DATE_FORMAT.format(Long.valueOf(virusInfo.installTime)));
        virusNameView.setText(virusInfo.virus.name);
        virusDescView.setText(virusInfo.virus.desc);
    }

    public final void showHandleDialog() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
        builder.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onClick(View view) {
                EventTracker.trackEvent(StringDecoder.decode(""));
                removeVirus();
            }
        });
        builder.setCancelListener(new ConfirmDialog.CancelListener() {
            @Override
            public void onClick(View view) {
                EventTracker.trackEvent(StringDecoder.decode(""));
            }
        });
        builder.create().show();

        EventTracker.trackEvent(StringDecoder.decode(""));
    }

    public final void openAppDetails() {
        try {
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addCategory(StringDecoder.decode(""));
            intent.setData(Uri.parse(StringDecoder.decode("") + virusInfo.packageName));
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Stores the app in the white list, then closes the screen
    public final void removeVirus() {
        RecordDao3.insertVirusApp(database, virusInfo);
        ToastUtil.show(StringDecoder.decode(""));
        finish();
    }

    public final void findViews() {
        ImageView ivBg = (ImageView) findViewById(R.id.iv_bg_virus_detail);
        View statusBarView = findViewById(R.id.v_status);
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        TextView toolBarTitleTv = (TextView) findViewById(R.id.toolbar_title);
        ImageView ivArrow = (ImageView) findViewById(R.id.iv_virus_settings);
        RelativeLayout rlContent = (RelativeLayout) findViewById(R.id.rl_content);
        appIconView = (ImageView) findViewById(R.id.iv_virus_app_icon);
        appNameView = (TextView) findViewById(R.id.tv_virus_app_name);
        appDescView = (TextView) findViewById(R.id.tv_virus_app_desc_10);
        virusTypeView = (TextView) findViewById(R.id.tv_virus_app_type);
        installTimeView = (TextView) findViewById(R.id.tv_install_time);
        virusNameView = (TextView) findViewById(R.id.tv_virus_name);
        addToWhiteButton = (TextView) findViewById(R.id.tv_add_to_white);
        handleNowButton = (TextView) findViewById(R.id.tv_handle_now);
        virusDescView = (TextView) findViewById(R.id.tv_virus_desc);
    }
}
