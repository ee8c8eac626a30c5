package com.evremex.fwbattery.modules.mirror;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evremex.fwbattery.modules.main.MainActivity;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;
import com.quaveza.FengShuiAdapter;
import com.quaveza.FengShuiItem;
import com.quaveza.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class HomeFengShuiResultActivity extends AbstractBaseActivity{

	public RecyclerView resultList;
	public List<FengShuiItem> items = new ArrayList<>();
	public FengShuiAdapter adapter;
	public TextView titleView;
	public int type = 0;
	public ImageView backButton;
	public ImageView confirmButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_feng_shui_result);
		titleView = (TextView) findViewById(R.id.tv_result_t);
		new Handler().post(this::loadResults);
		backButton = (ImageView) findViewById(R.id.image_back);
		confirmButton = (ImageView) findViewById(R.id.iv_sure);
		confirmButton.setOnClickListener(view -> {
			finish();
			startActivity(new Intent(this, MainActivity.class));
		});
		backButton.setOnClickListener(view -> finish());

		resultList = (RecyclerView) findViewById(R.id.rv_result);
		resultList.setLayoutManager(new LinearLayoutManager(this));
		adapter = new FengShuiAdapter(items);
		resultList.setAdapter(adapter);

	}

	public final void loadResults() {
		type = getIntent().getIntExtra(StringDecoder.decode("ZFdcKg=="), 0);
		switch (type) {
			case 0:
				titleView.setText(getString(R.string.home_feng_shui_t1));
				items.add(new FengShuiItem("", getString(R.string.home_feng_shui_result_title)));
				items.add(new FengShuiItem("", getString(R.string.home_feng_shui_result_text_1)));
				items.add(new FengShuiItem("", getString(R.string.home_feng_shui_result_text_2)));
				items.add(new FengShuiItem("", getString(R.string.home_feng_shui_result_text_3)));
				items.add(new FengShuiItem("", getString(R.string.home_feng_shui_result_text_4)));
				items.add(new FengShuiItem("", getString(R.string.home_feng_shui_result_text_5)));
				items.add(new FengShuiItem("", getString(R.string.home_feng_shui_result_text_6)));
				items.add(new FengShuiItem("", getString(R.string.home_feng_shui_result_text_7)));
				items.add(new FengShuiItem("", getString(R.string.home_feng_shui_result_text_8)));
				items.add(new FengShuiItem("", getString(R.string.home_feng_shui_result_text_9)));
				break;
			case 1:
				titleView.setText(getString(R.string.home_feng_shui_t2));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t2_title_1), getString(R.string.home_feng_shui_result_t2_1)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t2_title_2), getString(R.string.home_feng_shui_result_t2_2)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t2_title_3), getString(R.string.home_feng_shui_result_t2_3)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t2_title_4), getString(R.string.home_feng_shui_result_t2_4)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t2_title_5), getString(R.string.home_feng_shui_result_t2_5)));
				break;
			case 2:
				titleView.setText(getString(R.string.home_feng_shui_t3));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t3_title_1), getString(R.string.home_feng_shui_result_t3_1)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t3_title_2), getString(R.string.home_feng_shui_result_t3_2)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t3_title_3), getString(R.string.home_feng_shui_result_t3_3)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t3_title_4), getString(R.string.home_feng_shui_result_t3_4)));
				break;
			case 3:
				titleView.setText(getString(R.string.home_feng_shui_t4));
				items.add(new FengShuiItem("", getString(R.string.home_feng_shui_result_t4_title)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t4_title_1), getString(R.string.home_feng_shui_result_t4_1)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t4_title_2), getString(R.string.home_feng_shui_result_t4_2)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t4_title_3), getString(R.string.home_feng_shui_result_t4_3)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t4_title_4), getString(R.string.home_feng_shui_result_t4_4)));
				items.add(new FengShuiItem("", getString(R.string.home_feng_shui_result_t4_5)));
				break;
			case 4:
				titleView.setText(getString(R.string.home_feng_shui_t5));
				items.add(new FengShuiItem("", getString(R.string.home_feng_shui_result_t5_title)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t5_title_1), getString(R.string.home_feng_shui_result_t5_1)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t5_title_2), getString(R.string.home_feng_shui_result_t5_2)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t5_title_3), getString(R.string.home_feng_shui_result_t5_3)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t5_title_4), getString(R.string.home_feng_shui_result_t5_4)));
				items.add(new FengShuiItem(getString(R.string.home_feng_shui_result_t5_title_5), getString(R.string.home_feng_shui_result_t5_5)));
				items.add(new FengShuiItem("", getString(R.string.home_feng_shui_result_t5_6)));
				break;
			default:
				break;
		}
		adapter.notifyDataSetChanged();
	}
}
