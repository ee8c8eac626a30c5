package com.evremex.fwbattery.modules.mirror;

import android.content.Intent;
import android.os.Bundle;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;

/** The tests of the functions grid's test tile: the daily test, the home feng-shui test and the child character test. */
public class TestStartActivity extends AbstractBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mirror_activity_test_start);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        // Each tile opens its test on top of this screen, which stays in the back stack.
        findViewById(R.id.mirror_test_daily).setOnClickListener(v -> startActivity(new Intent(this, EverydayTestStartActivity.class)));
        findViewById(R.id.mirror_test_feng_shui).setOnClickListener(v -> startActivity(new Intent(this, HomeFengShuiActivity.class)));
        // The child character test opens through its own start helper, not a plain intent like the
        // other two tiles.
        findViewById(R.id.mirror_test_children).setOnClickListener(v -> ChildrenCharacterActivity.start(this));
    }
}
