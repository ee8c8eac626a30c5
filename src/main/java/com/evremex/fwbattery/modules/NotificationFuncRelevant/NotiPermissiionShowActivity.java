package com.evremex.fwbattery.modules.NotificationFuncRelevant;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;

/**
 * Guide shown over the system settings page: which switch to turn on for this app (notification
 * access, or usage access when started with type 1).
 */
public class NotiPermissiionShowActivity extends AbstractBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any type but 1, including a missing extra (0), shows the notification-access text.
        setContentView(R.layout.virus_activity_permission_guide);
        // the home page puts the type under this key
        int type = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        ((TextView) findViewById(R.id.virus_guide_text)).setText(type == 1
                ? R.string.virus_guide_usage_access : R.string.virus_guide_notification_access);
        ((TextView) findViewById(R.id.virus_guide_app)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        // One listener for the OK button and the background, so a tap anywhere closes the guide.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.virus_guide_ok).setOnClickListener(close);
        findViewById(R.id.virus_guide_root).setOnClickListener(close);
    }
}
