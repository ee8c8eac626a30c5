package com.evremex.fwbattery.modules.mirror;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;

public class HomeFengShuiActivity extends AbstractBaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_feng_shui);
		findViewById(R.id.image_back).setOnClickListener(v -> finish());
	}

	public void onTClick1(View view) {
		startActivity(new Intent(this, HomeFengShuiResultActivity.class));
	}

	public void onTClick2(View view) {
		startActivity(new Intent(this, HomeFengShuiResultActivity.class).putExtra(StringDecoder.decode("ZFdcKg=="), 1));
	}

	public void onTClick3(View view) {
		startActivity(new Intent(this, HomeFengShuiResultActivity.class).putExtra(StringDecoder.decode("ZFdcKg=="), 2));
	}

	public void onTClick4(View view) {
		startActivity(new Intent(this, HomeFengShuiResultActivity.class).putExtra(StringDecoder.decode("ZFdcKg=="), 3));
	}

	public void onTClick5(View view) {
	}
}
