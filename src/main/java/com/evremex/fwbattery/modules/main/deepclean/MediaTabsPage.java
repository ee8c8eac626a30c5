package com.evremex.fwbattery.modules.main.deepclean;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.evremex.fwbattery.modules.main.adapter.FragmentAdapter;
import com.gdx.fengwo.battery.R;

import java.util.List;

/** The tabbed list page (activity_deep_clean_detail) that the cleaners' and managers' screens share. */
public final class MediaTabsPage {

    private MediaTabsPage() {
    }

    /** Sets the page's layout and title; the toolbar's back arrow closes the screen. Answers the toolbar. */
    public static Toolbar open(final Activity activity, int titleRes) {
        activity.setContentView(R.layout.activity_deep_clean_detail);
        Toolbar toolbar = activity.findViewById(R.id.toolbar_report);
        toolbar.setNavigationOnClickListener(v -> activity.finish());
        ((TextView) activity.findViewById(R.id.tv_page_title)).setText(titleRes);
        return toolbar;
    }

    /** Shows the fragments as tabs under their titles, every page kept, at the given tab. */
    public static ViewPager showTabs(FragmentActivity activity, List<Fragment> fragments, String[] titles, int tab) {
        ViewPager viewPager = activity.findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentAdapter(activity.getSupportFragmentManager(), fragments, titles));
        viewPager.setOffscreenPageLimit(fragments.size());
        ((XTabLayout) activity.findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        viewPager.setCurrentItem(tab, false);
        return viewPager;
    }
}
