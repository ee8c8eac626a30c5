package com.evremex.fwbattery.modules.mirror;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.AssetTextReader;

import static com.quaveza.StringDecoder.decode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EverydayTestResultActivity extends AbstractBaseActivity {

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_ereryday_result);
		setupTitle();
		showQuestion();
	}

	public final void showQuestion() {
		TextView quA = (TextView) findViewById(R.id.tv_que_a);
		TextView quB = (TextView) findViewById(R.id.tv_que_b);
		TextView quC = (TextView) findViewById(R.id.tv_que_c);
		TextView quD = (TextView) findViewById(R.id.tv_que_d);

		TextView quATxt = (TextView) findViewById(R.id.tv_que_a_content);
		TextView quBTxt = (TextView) findViewById(R.id.tv_que_b_content);
		TextView quCTxt = (TextView) findViewById(R.id.tv_que_c_content);
		TextView quDTxt = (TextView) findViewById(R.id.tv_que_d_content);

		String content = AssetTextReader.readAssetText(decode(""));
		int quIndex = getIntent().getIntExtra(decode(""), 0);
		try {
			JSONArray array = new JSONArray(content);
			JSONObject selectedQu = array.getJSONObject(quIndex);
			quA.setText(selectedQu.getString(decode("")));
			quB.setText(selectedQu.getString(decode("")));
			quC.setText(selectedQu.getString(decode("")));
			quD.setText(selectedQu.getString(decode("")));

			quATxt.setText(selectedQu.getString(decode("")));
			quBTxt.setText(selectedQu.getString(decode("")));
			quCTxt.setText(selectedQu.getString(decode("")));
			quDTxt.setText(selectedQu.getString(decode("")));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		((ImageView)findViewById(R.id.img_back)).setOnClickListener(v -> finish());
		(findViewById(R.id.img_confirm)).setOnClickListener(view -> {
			startActivity(new Intent(EverydayTestResultActivity.this, MainActivity.class));
			finish();
		});
	}

	public final void setupTitle() {
		TextView title = (TextView) findViewById(R.id.tv_title);
		title.setVisibility(View.VISIBLE);
		title.setText(decode(""));
	}
}
