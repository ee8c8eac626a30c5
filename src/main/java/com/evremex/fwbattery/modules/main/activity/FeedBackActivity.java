package com.evremex.fwbattery.modules.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;

/**
 * Feedback form: the message and a contact are handed to a mail or messaging app of the user's
 * choice, addressed to the string main_feedback_email when it is set.
 */
public class FeedBackActivity extends AbstractBaseActivity {
    public EditText contentEdit;
    public EditText contactEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_act_feedback);
        Toolbar toolbar = findViewById(R.id.main_feedback_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        contentEdit = findViewById(R.id.main_feedback_content);
        contactEdit = findViewById(R.id.main_feedback_contact);
        findViewById(R.id.main_feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    public final void send() {
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, R.string.main_feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        String contact = contactEdit.getText().toString().trim();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String address = getString(R.string.main_feedback_email);
        if (!TextUtils.isEmpty(address)) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.main_feedback_subject, getString(R.string.app_name)));
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(contact) ? content : content + "\n\n" + contact);
        startActivity(Intent.createChooser(intent, getString(R.string.main_feedback_title)));
        finish();
    }
}
