package com.evremex.fwbattery.modules.main.deepclean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.evremex.fwbattery.modules.main.adapter.FragmentAdapter;
import com.evremex.fwbattery.modules.main.base.AbstractBaseActivity;
import com.gdx.fengwo.battery.R;

import java.util.ArrayList;
import java.util.List;

/** Deep clean detail: the photos, videos, audio and documents found, in tabs. */
public class DeepCleanDetailAct extends AbstractBaseActivity {

    /** The kinds of files, in tab order. */
    public enum CleanType {
        IMAGE, VIDEO, AUDIO, FILE
    }

    public static final String EXTRA_TYPE = "clean_type";

    /** Opens the page at the tab of the given kind. */
    public static void start(Context context, CleanType type) {
        context.startActivity(new Intent(context, DeepCleanDetailAct.class).putExtra(EXTRA_TYPE, type.ordinal()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_clean_detail);
        Toolbar toolbar = findViewById(R.id.toolbar_report);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_page_title)).setText(R.string.media_deep_clean_title);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(DeepCleanImageFrag.newInstance(false));
        fragments.add(DeepCleanImageFrag.newInstance(true));
        fragments.add(DeepCleanFileFrag.newInstance(false));
        fragments.add(DeepCleanFileFrag.newInstance(true));
        String[] titles = {getString(R.string.media_cat_pictures), getString(R.string.media_cat_videos),
                getString(R.string.media_cat_audio), getString(R.string.media_cat_documents)};
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        viewPager.setOffscreenPageLimit(fragments.size());
        ((XTabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_TYPE, 0), false);
    }
}
