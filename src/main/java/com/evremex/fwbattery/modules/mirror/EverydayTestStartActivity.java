package com.evremex.fwbattery.modules.mirror;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.AssetTextReader;

import static com.quaveza.StringDecoder.decode;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class EverydayTestStartActivity extends AbstractBaseActivity {

	public int questionIndex;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_ereryday);
		setupTitle();
		loadQuestion();
	}

	public final void loadQuestion() {
		TextView quText = (TextView) findViewById(R.id.tv_test_qus_content);
		TextView quTitle = (TextView) findViewById(R.id.tv_test_qus_title);
		TextView quA = (TextView) findViewById(R.id.tv_test_qus_a);
		TextView quB = (TextView) findViewById(R.id.tv_test_qus_b);
		TextView quC = (TextView) findViewById(R.id.tv_test_qus_c);
		TextView quD = (TextView) findViewById(R.id.tv_test_qus_d);

		questionIndex = new Random().nextInt(9);
		new Handler().post(() -> {
			String content = AssetTextReader.readAssetText(decode(""));
			try {
				JSONArray array = new JSONArray(content);
				JSONObject object = array.getJSONObject(questionIndex);
				quText.setText(object.getString(decode("")));
				quTitle.setText(object.getString(decode("")));
				quA.setText(object.getString(decode("")));
				quB.setText(object.getString(decode("")));
				quC.setText(object.getString(decode("")));
				quD.setText(object.getString(decode("")));
			} catch (Exception e) {
				e.printStackTrace();
			}
		});

		((ImageView)findViewById(R.id.img_back)).setOnClickListener(v -> finish());
		// 把当前题目的序号传给结果页
		((ImageView)findViewById(R.id.img_see_answer)).setOnClickListener(v -> startActivity(new Intent(this, EverydayTestResultActivity.class).putExtra(decode(""), questionIndex)));
	}

	public final void setupTitle() {
		TextView title = (TextView) findViewById(R.id.tv_title);
		title.setVisibility(View.VISIBLE);
		title.setText(decode(""));
	}
}
