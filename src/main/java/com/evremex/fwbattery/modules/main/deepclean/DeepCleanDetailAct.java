package com.evremex.fwbattery.modules.main.deepclean;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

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
        MediaTabsPage.open(this, R.string.media_deep_clean_title);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(DeepCleanImageFrag.newInstance(false));
        fragments.add(DeepCleanImageFrag.newInstance(true));
        fragments.add(DeepCleanFileFrag.newInstance(false));
        fragments.add(DeepCleanFileFrag.newInstance(true));
        String[] titles = {getString(R.string.media_cat_pictures), getString(R.string.media_cat_videos),
                getString(R.string.media_cat_audio), getString(R.string.media_cat_documents)};
        MediaTabsPage.showTabs(this, fragments, titles, getIntent().getIntExtra(EXTRA_TYPE, 0));
    }
}
