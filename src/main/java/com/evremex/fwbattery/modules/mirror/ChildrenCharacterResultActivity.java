package com.evremex.fwbattery.modules.mirror;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.view.PrinterTextView;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;

import java.util.Random;

public class ChildrenCharacterResultActivity extends AbstractBaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public AppCompatImageView confirmButton;
    public AppCompatTextView userInfoView;
    public PrinterTextView descView;

    public String userInfo;
    public String resultTextA = StringDecoder.decode("");
    public String resultTextB = StringDecoder.decode("");
    public String resultTextC = StringDecoder.decode("");
    public String resultTextD = StringDecoder.decode("");
    public String resultTextE = StringDecoder.decode("");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_character_result);
        readIntentData();
        initTitle();
        initViews();
        setupViews();
    }

    public final void initViews() {
        backButton = (ImageView) findViewById(R.id.img_back);
        confirmButton = (AppCompatImageView) findViewById(R.id.btn_determine);
        userInfoView = (AppCompatTextView) findViewById(R.id.tv_user_info);
        descView = (PrinterTextView) findViewById(R.id.tv_desc);
    }

    @Override
    public void onPause() {
        descView.stopPrint();
        super.onPause();
    }

    @Override
    public void onRestart() {
        if (descView != null) {
            descView.startPrint();
        }
        super.onRestart();
    }

    public final void setupViews() {
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        userInfoView.setText(userInfo);

        descView.setPrintText(pickRandomResult());
        descView.startPrint();
    }

    public final void initTitle() {
        TextView titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(StringDecoder.decode(""));
    }

    public final void readIntentData() {
        userInfo = getIntent().getStringExtra(StringDecoder.decode(""));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_determine:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                startActivity(intent);
                break;
        }
    }

    // Picks one of the result texts at index 1 to 4
    public final String pickRandomResult() {
        String[] results = {resultTextA, resultTextB, resultTextC, resultTextD, resultTextE};
        int pos = new Random().nextInt(4) + 1;
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + pos);
        return results[pos];
    }
}
