package com.evremex.fwbattery.modules.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.evremex.fwbattery.modules.main.fragment.MeFragment;
import com.gdx.fengwo.battery.R;
import com.quaveza.StringDecoder;

public class MeActivity extends AbstractBaseActivity {
    public static void start(Context c) {
        Intent intent = new Intent(c, MeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        c.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me);
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Fragment meFragment = new MeFragment();
            if (!meFragment.isAdded()) {
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).add(R.id.frag_container_fl, meFragment, StringDecoder.decode(""));
            }
            fragmentTransaction.show(meFragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_report);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
