/*
 * Shows the notification cleaner's result page. The cleaned count string is read from the
 * launching intent, with "0" used when it is absent, and formatted into the message. The page
 * finishes from either the toolbar's back arrow or the done button.
 */
package com.evremex.fwbattery.modules.NotificationFuncRelevant;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;

/**
 * End page of the notification cleaner: how many notifications were cleaned.
 */
public class NotificationFinishActivity extends AbstractBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virus_activity_notification_finish);
        // the list page puts the count under this key
        String count = getIntent().getStringExtra(StringDecoder.decode(""));
        ((TextView) findViewById(R.id.virus_finish_text)).setText(
                getString(R.string.virus_notification_cleaned, count == null ? "0" : count));
        // One listener serves both controls and simply finishes the page without setting a result.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        ((Toolbar) findViewById(R.id.virus_finish_toolbar)).setNavigationOnClickListener(close);
        findViewById(R.id.virus_finish_done).setOnClickListener(close);
    }
}
