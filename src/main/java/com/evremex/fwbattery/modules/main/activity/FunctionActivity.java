package com.evremex.fwbattery.modules.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.fragment.FunctionFragment;
import com.gdx.fengwo.battery.R;

/**
 * Screen of the advanced functions grid: hosts {@link FunctionFragment} under a toolbar.
 */
public class FunctionActivity extends AbstractBaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, FunctionActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_function);
        Toolbar toolbar = findViewById(R.id.home_function_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_function_container, new FunctionFragment())
                    .commit();
        }
    }
}
